/*
 * Shared stateless consumer that casts its argument to AdLoader.c and calls cancel on that
 * object's field a.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CancelAdLoadConsumer implements Consumer {

    public static final CancelAdLoadConsumer INSTANCE = new CancelAdLoadConsumer();

    @Override
    public final void accept(Object obj) {
        AdLoader.c pendingLoad = (AdLoader.c) obj;
        pendingLoad.a.cancel();
    }
}
