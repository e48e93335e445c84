/*
 * Passes a boxed Boolean stored at construction to processViewableChange on the
 * MraidInteractor.Callback given to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ViewableChangeNotice implements Consumer {
    public final Boolean viewable;

    public ViewableChangeNotice(Boolean bool) {
        this.viewable = bool;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The value stays boxed, so a null stored here reaches the callback as null.
        Boolean bool = this.viewable;
        ((MraidInteractor.Callback) obj).processViewableChange(bool);
    }
}
