/*
 * Holds a WebResourceRequest and its WebResourceResponse and passes both, unchanged, to a
 * WebViewClientCallback's onHttpError. Unlike WebErrorConsumer, it does not reduce them to a code,
 * a text and a url, so the callback gets the full request and response.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class HttpErrorConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public final WebResourceRequest request;
    public final WebResourceResponse response;

    public HttpErrorConsumer(WebResourceRequest request, WebResourceResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public void accept(BaseWebViewClient.WebViewClientCallback callback) {
        callback.onHttpError(request, response);
    }
}
