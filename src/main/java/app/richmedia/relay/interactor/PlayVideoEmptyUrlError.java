/*
 * Shared stateless instance that reports a "playVideo" error with the fixed text "An empty URL
 * received" to the MraidInteractor.Callback passed to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class PlayVideoEmptyUrlError implements Consumer {
    public static final PlayVideoEmptyUrlError INSTANCE = new PlayVideoEmptyUrlError();

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        ((MraidInteractor.Callback) obj).processError("playVideo", "An empty URL received");
    }
}
