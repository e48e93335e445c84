/*
 * Holds a reward report as a Runnable so it can be run later.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a;

public final class RewardRunnable implements Runnable {

    public final RewardedCsmAdImpl$a listener;

    public RewardRunnable(RewardedCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The object in the wrapper's this$0 field is both the owner of eventListener and the ad
        // passed to it.
        listener.this$0.eventListener.onAdReward(listener.this$0);
    }
}
