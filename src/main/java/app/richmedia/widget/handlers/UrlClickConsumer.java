/*
 * Handles a url click from the ad content by clearing the web view's clicked flag, then reporting
 * the url together with its content view.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

final public class UrlClickConsumer implements Consumer<String> {

    public final RichMediaAdContentView view;
    public final RichMediaWebView webView;
    public final RichMediaAdContentView.Callback callback;

    public UrlClickConsumer(RichMediaAdContentView view, RichMediaWebView webView, RichMediaAdContentView.Callback callback) {
        this.view = view;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void accept(String url) {
        // The flag is reset before onUrlClicked runs, so it stays cleared even if that callback
        // throws.
        webView.resetClickedFlag();
        callback.onUrlClicked(view, url);
    }
}
