/*
 * Shared stateless instance that reports a "resize" error saying resize properties must be set
 * before resize, sent to the MraidInteractor.Callback passed to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ResizeBeforePropertiesError implements Consumer {
    public static final ResizeBeforePropertiesError INSTANCE = new ResizeBeforePropertiesError();

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        ((MraidInteractor.Callback) obj).processError("resize", "Resize properties should be set before resize");
    }
}
