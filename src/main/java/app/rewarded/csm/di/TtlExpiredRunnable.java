/*
 * Holds a time-to-live-expired report as a Runnable so it can be run later.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a;

public final class TtlExpiredRunnable implements Runnable {

    public final RewardedCsmAdImpl$a listener;

    public TtlExpiredRunnable(RewardedCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The object in the wrapper's this$0 field is both the owner of eventListener and the ad
        // passed to it.
        listener.this$0.eventListener.onAdTTLExpired(listener.this$0);
    }
}
