/*
 * Holds a page url and, when given a WebViewClientCallback, reports through onPageStartedLoading
 * that loading of this url has begun.
 */
package app.webview;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class PageStartedConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public final String url;

    public PageStartedConsumer(String url) {
        this.url = url;
    }

    @Override
    public void accept(BaseWebViewClient.WebViewClientCallback webViewClientCallback) {
        webViewClientCallback.onPageStartedLoading(url);
    }
}
