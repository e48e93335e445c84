/*
 * Forwards TTL expiry for one interstitial ad. accept casts its argument to EventListener and
 * passes the ad captured at construction to onAdTTLExpired.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

public final class TtlExpiredConsumer implements Consumer {

    public final InterstitialAd interstitialAd;

    public TtlExpiredConsumer(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public final void accept(Object obj) {
        InterstitialAd interstitialAd = this.interstitialAd;
        ((EventListener) obj).onAdTTLExpired(interstitialAd);
    }
}
