/*
 * A Runnable that calls onClose on the outer instance reached through the held callback object,
 * once per run.
 */
package app.interstitial;

import com.smaato.sdk.interstitial.InterstitialAdActivity$b;

public final class CloseRunnable implements Runnable {

    public final InterstitialAdActivity$b activityCallback;

    public CloseRunnable(InterstitialAdActivity$b interstitialAdActivity$b) {
        this.activityCallback = interstitialAdActivity$b;
    }

    public final void run() {
        this.activityCallback.this$0.onClose();
    }
}
