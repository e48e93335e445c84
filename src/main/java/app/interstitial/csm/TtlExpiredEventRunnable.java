/*
 * Runnable that reports a TTL_EXPIRED event through interstitialEventsCache under listenerKey,
 * both read from listener.this$0 when it runs.
 */
package app.interstitial.csm;

import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a;

public final class TtlExpiredEventRunnable implements Runnable {

    public final InterstitialCsmAdImpl$a listener;

    public TtlExpiredEventRunnable(InterstitialCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.this$0.interstitialEventsCache
                .notifyEvent(listener.this$0.listenerKey, AdEvent.Type.TTL_EXPIRED);
    }
}
