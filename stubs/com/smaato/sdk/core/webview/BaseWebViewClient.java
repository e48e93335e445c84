// Stand-in for Smaato SDK type com.smaato.sdk.core.webview.BaseWebViewClient (ad service, not rebuilt): only the members the app calls.
// The web view's page events reach its callback through the SDK's in-tree steps (app/webview).
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smaato.sdk.core.util.Objects;

import app.webview.GeneralErrorConsumer;
import app.webview.HttpErrorConsumer;
import app.webview.PageFinishedConsumer;
import app.webview.PageStartedConsumer;
import app.webview.WebErrorConsumer;

public class BaseWebViewClient extends WebViewClient {

    public static interface WebViewClientCallback {
        void onHttpError(Object value1, Object value2);

        void onPageFinishedLoading(String text);

        void onPageStartedLoading(String text);

        void onGeneralError(int number, String text1, String text2);
    }

    private WebViewClientCallback callback;

    public void setWebViewClientCallback(WebViewClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        Objects.onNotNull(callback, new PageStartedConsumer(url));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Objects.onNotNull(callback, new PageFinishedConsumer(url));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Objects.onNotNull(callback, new GeneralErrorConsumer(errorCode, description, failingUrl));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Objects.onNotNull(callback, new WebErrorConsumer(error, request));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        Objects.onNotNull(callback, new HttpErrorConsumer(request, response));
    }
}
