/*
 * A Runnable that shows a close button. It reads closeButton through the outer instance of the
 * held callback, and passes it to ButtonShowConsumer only when that field is non-null.
 */
package app.interstitial;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.InterstitialAdActivity$a;

public final class CloseButtonVisibilityTask implements Runnable {

    public final InterstitialAdActivity$a activityCallback;

    public CloseButtonVisibilityTask(InterstitialAdActivity$a interstitialAdActivity$a) {
        this.activityCallback = interstitialAdActivity$a;
    }

    public final void run() {
        Objects.onNotNull(this.activityCallback.this$0.closeButton, ButtonShowConsumer.INSTANCE);
    }
}
