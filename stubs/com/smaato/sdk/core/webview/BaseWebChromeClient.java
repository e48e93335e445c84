// Stand-in for Smaato SDK type com.smaato.sdk.core.webview.BaseWebChromeClient (ad service, not rebuilt): only the members the app calls.
// The web view's load progress reaches its callback through the SDK's in-tree step (app/webview).
package com.smaato.sdk.core.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.smaato.sdk.core.util.Objects;

import app.webview.ChromeProgressConsumer;

public class BaseWebChromeClient extends WebChromeClient {

    public static interface WebChromeClientCallback {
        void onProgressChanged(int number);
    }

    private WebChromeClientCallback callback;

    public void setWebChromeClientCallback(WebChromeClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Objects.onNotNull(callback, new ChromeProgressConsumer(newProgress));
    }
}
