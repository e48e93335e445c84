/*
 * Holds a click report as a Runnable so it can be run later.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a;

public final class AdClickedRunnable implements Runnable {

    public final RewardedCsmAdImpl$a listener;

    public AdClickedRunnable(RewardedCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The object in the wrapper's this$0 field is used twice: as the owner of eventListener
        // and as the ad passed to it.
        listener.this$0.eventListener.onAdClicked(listener.this$0);
    }
}
