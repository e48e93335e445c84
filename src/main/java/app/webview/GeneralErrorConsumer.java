/*
 * Captures an error code, a description and a failing url, and replays them on a
 * WebViewClientCallback through onGeneralError. WebErrorConsumer feeds the same callback method
 * from WebResourceError objects, so both paths reach one handler.
 */
package app.webview;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class GeneralErrorConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public final int errorCode;
    public final String description;
    public final String failingUrl;

    public GeneralErrorConsumer(int errorCode, String description, String failingUrl) {
        this.errorCode = errorCode;
        this.description = description;
        this.failingUrl = failingUrl;
    }

    @Override
    public void accept(BaseWebViewClient.WebViewClientCallback callback) {
        callback.onGeneralError(errorCode, description, failingUrl);
    }
}
