/*
 * Passes a Rect stored at construction to processMaxSizeChange of the MraidInteractor.Callback
 * given to accept.
 */
package app.richmedia.relay.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MaxSizeChangeNotice implements Consumer {
    public final Rect maxSize;

    public MaxSizeChangeNotice(Rect rect) {
        // The Rect is kept by reference, not copied.
        this.maxSize = rect;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        Rect rect = this.maxSize;
        ((MraidInteractor.Callback) obj).processMaxSizeChange(rect);
    }
}
