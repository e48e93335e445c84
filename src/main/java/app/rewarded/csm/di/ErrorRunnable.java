/*
 * Holds an error report as a Runnable so it can be run later.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a;

public final class ErrorRunnable implements Runnable {

    public final RewardedCsmAdImpl$a listener;

    public ErrorRunnable(RewardedCsmAdImpl$a listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Always reports RewardedError.INTERNAL_ERROR; no other error value can reach the listener
        // through this path.
        listener.this$0.eventListener.onAdError(listener.this$0, RewardedError.INTERNAL_ERROR);
    }
}
