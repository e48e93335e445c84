/*
 * Forwards a stored url, together with the clicked flag read through the stored callback, to the
 * handleMraidUrl method of the callback it is given.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$b;

final public class MraidUrlConsumer implements Consumer<RichMediaWebView.Callback> {

    public final RichMediaWebView$b callback;
    public final String url;

    public MraidUrlConsumer(RichMediaWebView$b callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void accept(RichMediaWebView.Callback callback) {
        // The parameter shadows the field, so this.callback means the stored field. clicked is
        // read when accept runs, not at construction.
        callback.handleMraidUrl(url, this.callback.this$0.clicked);
    }
}
