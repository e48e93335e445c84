/*
 * Delivers an error for one interstitial ad. The ad and the error are captured at construction,
 * and accept passes both to the given EventListener's onAdError.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;

public final class AdErrorConsumer implements Consumer {

    public final InterstitialAd interstitialAd;

    public final InterstitialError error;

    public AdErrorConsumer(InterstitialAd interstitialAd, InterstitialError interstitialError) {
        this.interstitialAd = interstitialAd;
        this.error = interstitialError;
    }

    /**
     * The argument must be an EventListener; any other type throws ClassCastException before the
     * callback runs.
     */
    public final void accept(Object obj) {
        InterstitialAd interstitialAd = this.interstitialAd;
        InterstitialError interstitialError = this.error;
        ((EventListener) obj).onAdError(interstitialAd, interstitialError);
    }
}
