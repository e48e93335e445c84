/*
 * Forwards a close notification for one interstitial ad. accept casts its argument to
 * EventListener and passes the ad captured at construction to onAdClosed.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

public final class AdClosedConsumer implements Consumer {

    public final InterstitialAd interstitialAd;

    public AdClosedConsumer(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public final void accept(Object obj) {
        InterstitialAd interstitialAd = this.interstitialAd;
        ((EventListener) obj).onAdClosed(interstitialAd);
    }
}
