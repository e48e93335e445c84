/*
 * Hands a Rect saved at construction to processDefaultPositionChange on the
 * MraidInteractor.Callback given to accept.
 */
package app.richmedia.relay.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class DefaultPositionChangeNotice implements Consumer {
    public final Rect position;

    public DefaultPositionChangeNotice(Rect rect) {
        this.position = rect;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // A null Rect is passed through unchanged; no check is made here.
        Rect rect = this.position;
        ((MraidInteractor.Callback) obj).processDefaultPositionChange(rect);
    }
}
