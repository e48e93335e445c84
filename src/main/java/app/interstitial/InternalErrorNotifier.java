/*
 * Consumer that reports an ERROR event carrying INTERNAL_ERROR to whichever
 * InterstitialEventsCache it receives, addressed by the listener key fixed at construction.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

public final class InternalErrorNotifier implements Consumer<InterstitialEventsCache> {

    public final String listenerKey;

    public InternalErrorNotifier(String listenerKey) {
        this.listenerKey = listenerKey;
    }

    @Override
    public final void accept(InterstitialEventsCache cache) {
        // A fresh AdEvent is built on each call, so repeated calls never share one event object.
        AdEvent event = new AdEvent(AdEvent.Type.ERROR, InterstitialError.INTERNAL_ERROR);
        cache.notifyEvent(this.listenerKey, event);
    }
}
