/*
 * Turns a WebResourceError and the request it belongs to into an onGeneralError call on a
 * WebViewClientCallback. This way resource errors reach the same handler as GeneralErrorConsumer.
 */
package app.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebErrorConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public final WebResourceError error;
    public final WebResourceRequest request;

    public WebErrorConsumer(WebResourceError error, WebResourceRequest request) {
        this.error = error;
        this.request = request;
    }

    @Override
    public void accept(BaseWebViewClient.WebViewClientCallback callback) {
        // The description (a CharSequence) and the request Uri are both turned into Strings to
        // match onGeneralError's parameters. Both error and request are dereferenced here.
        callback.onGeneralError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
    }
}
