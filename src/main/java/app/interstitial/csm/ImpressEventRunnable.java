/*
 * Runnable that reports an IMPRESS event through interstitialEventsCache under listenerKey, both
 * read from listener.this$0 when it runs.
 */
package app.interstitial.csm;

import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a;

public final class ImpressEventRunnable implements Runnable {

    public final InterstitialCsmAdImpl$a listener;

    public ImpressEventRunnable(InterstitialCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.this$0.interstitialEventsCache
                .notifyEvent(listener.this$0.listenerKey, AdEvent.Type.IMPRESS);
    }
}
