/*
 * Consumer that reports a CLOSE event to whichever InterstitialEventsCache it is given, addressed
 * by the listener key captured at construction, so one notifier can serve any cache.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

public final class CloseEventNotifier implements Consumer<InterstitialEventsCache> {

    public final String listenerKey;

    public CloseEventNotifier(String listenerKey) {
        this.listenerKey = listenerKey;
    }

    @Override
    public final void accept(InterstitialEventsCache cache) {
        cache.notifyEvent(this.listenerKey, AdEvent.Type.CLOSE);
    }
}
