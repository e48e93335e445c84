/*
 * Holds a page url and, when given a WebViewClientCallback, reports through onPageFinishedLoading
 * that this url finished loading.
 */
package app.webview;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class PageFinishedConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {

    public final String url;

    public PageFinishedConsumer(String url) {
        this.url = url;
    }

    @Override
    public void accept(BaseWebViewClient.WebViewClientCallback callback) {
        callback.onPageFinishedLoading(url);
    }
}
