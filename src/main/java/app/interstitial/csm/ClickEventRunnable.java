/*
 * Runnable that reports a CLICK event through the interstitialEventsCache and listenerKey reached
 * via listener.this$0; both are read when run executes, not at construction.
 */
package app.interstitial.csm;

import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a;

public final class ClickEventRunnable implements Runnable {

    public final InterstitialCsmAdImpl$a listener;

    public ClickEventRunnable(InterstitialCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.this$0.interstitialEventsCache
                .notifyEvent(listener.this$0.listenerKey, AdEvent.Type.CLICK);
    }
}
