/*
 * Turns a Whatever signal into an onUnloadView call for the stored content view.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

final public class UnloadViewConsumer implements Consumer<Whatever> {

    public final RichMediaAdContentView view;
    public final RichMediaAdContentView.Callback callback;

    public UnloadViewConsumer(RichMediaAdContentView view, RichMediaAdContentView.Callback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void accept(Whatever whatever) {
        // The incoming Whatever carries no data and is ignored; only the arrival of the signal
        // matters.
        callback.onUnloadView(view);
    }
}
