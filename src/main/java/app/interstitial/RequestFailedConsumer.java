/*
 * Reports a failed request. The request error is captured at construction, and accept passes it to
 * the given EventListener's onAdFailedToLoad.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;

public final class RequestFailedConsumer implements Consumer {

    public final InterstitialRequestError error;

    public RequestFailedConsumer(InterstitialRequestError interstitialRequestError) {
        this.error = interstitialRequestError;
    }

    /**
     * The argument must be an EventListener; any other type throws ClassCastException before the
     * callback runs.
     */
    public final void accept(Object obj) {
        InterstitialRequestError interstitialRequestError = this.error;
        ((EventListener) obj).onAdFailedToLoad(interstitialRequestError);
    }
}
