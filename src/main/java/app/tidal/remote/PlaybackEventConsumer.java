/*
 * Saves each user session model it receives into the repository's local session store through
 * setSession.
 */
package app.tidal.remote;

import app.tidal.local.TidalSession;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import tidal.api.model.TidalUserSessionModel;

public final class PlaybackEventConsumer implements Consumer {
    public final TidalRemoteRepository client;

    public PlaybackEventConsumer(TidalRemoteRepository this$0) {
        this.client = this$0;
    }

    @Override
    public final void accept(Object obj) {
        TidalUserSessionModel it = (TidalUserSessionModel) obj;
        TidalRemoteRepository this$0 = this.client;
        // Both the repository and the received session are checked for null before the store is
        // touched, so a null session throws instead of being saved.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TidalSession tidalSession = this$0.tidalLocalRepository;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        tidalSession.setSession(it);
    }
}
