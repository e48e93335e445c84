/*
 * Runnable that reports a bare ERROR event, with no InterstitialError attached, through the ad's
 * events cache under its listener key.
 */
package app.interstitial.csm;

import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a;

public final class ErrorEventRunnable implements Runnable {

    public final InterstitialCsmAdImpl$a listener;

    public ErrorEventRunnable(InterstitialCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.this$0.interstitialEventsCache
                .notifyEvent(listener.this$0.listenerKey, AdEvent.Type.ERROR);
    }
}
