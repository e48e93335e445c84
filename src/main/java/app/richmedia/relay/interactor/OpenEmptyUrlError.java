/*
 * Shared stateless instance that reports an "open" error with the fixed text "An empty URL
 * received" to the MraidInteractor.Callback passed to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class OpenEmptyUrlError implements Consumer {
    public static final OpenEmptyUrlError INSTANCE = new OpenEmptyUrlError();

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        ((MraidInteractor.Callback) obj).processError("open", "An empty URL received");
    }
}
