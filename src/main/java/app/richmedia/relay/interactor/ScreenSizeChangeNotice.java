/*
 * Hands a Rect stored at construction to processScreenSizeChange of the MraidInteractor.Callback
 * passed to accept.
 */
package app.richmedia.relay.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ScreenSizeChangeNotice implements Consumer {
    public final Rect screenSize;

    public ScreenSizeChangeNotice(Rect rect) {
        // The Rect is held by reference, so later changes to it by the caller are visible when
        // accept runs.
        this.screenSize = rect;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        Rect rect = this.screenSize;
        ((MraidInteractor.Callback) obj).processScreenSizeChange(rect);
    }
}
