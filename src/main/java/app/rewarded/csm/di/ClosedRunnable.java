/*
 * Handles an ad close when run, in two steps: it first releases the presenter, then tells the ad's
 * event listener that the ad closed.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;

import java.util.Objects;

public final class ClosedRunnable implements Runnable {

    public final RewardedCsmAdImpl$a listener;
    public final RewardedCsmAdPresenter presenter;

    public ClosedRunnable(RewardedCsmAdImpl$a listener, RewardedCsmAdPresenter presenter) {
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // If the wrapper is null, this throws before release, so the presenter is not released and
        // no close is reported.
        Objects.requireNonNull(listener);
        // Runs before the callback, so the presenter is already released when onAdClosed is
        // called.
        presenter.release();
        listener.this$0.eventListener.onAdClosed(listener.this$0);
    }
}
