/*
 * Reports a failed load. The request error is captured at construction, and accept passes it to
 * the given EventListener's onAdFailedToLoad.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;

public final class LoadFailedConsumer implements Consumer {

    public final InterstitialRequestError error;

    public LoadFailedConsumer(InterstitialRequestError interstitialRequestError) {
        this.error = interstitialRequestError;
    }

    /**
     * The argument must be an EventListener; any other type throws ClassCastException.
     */
    public final void accept(Object obj) {
        InterstitialRequestError interstitialRequestError = this.error;
        ((EventListener) obj).onAdFailedToLoad(interstitialRequestError);
    }
}
