/*
 * Runnable that releases the ad presenter and then reports CLOSE through the events cache under
 * the ad's listener key.
 */
package app.interstitial.csm;

import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a;

public final class CloseEventRunnable implements Runnable {

    public final InterstitialCsmAdImpl$a listener;

    public CloseEventRunnable(InterstitialCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Release runs before the notification, so the presenter has already been released by the
        // time CLOSE listeners run.
        listener.this$0.adPresenter.release();
        listener.this$0.interstitialEventsCache
                .notifyEvent(listener.this$0.listenerKey, AdEvent.Type.CLOSE);
    }
}
