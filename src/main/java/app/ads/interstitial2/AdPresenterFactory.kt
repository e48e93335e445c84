/*
 * Creates an InterstitialFeatureImpl whose AdsManager and InterstitialOnLaunchScreen come from
 * untagged dkodein lookups keyed by AdManagerRef2 and PurchaseConfigRef tokens. A binding of
 * another type makes the as cast throw ClassCastException.
 */
package app.ads.interstitial2

import org.kodein.di.TT
import app.premium.interstitial.emitter.InterstitialFeatureImpl
import app.promo.interceptor.AdsManager
import app.promo.config.tracks.InterstitialOnLaunchScreen
import r.a.a.r0.n

internal object AdPresenterFactory : (n) -> Any {
    override fun invoke(receiver: n): Any {
        return InterstitialFeatureImpl(
            interstitialAdManager = receiver.dkodein.Instance(TT(AdManagerRef2()), null) as AdsManager,
            promoInterstitialOnLaunchScreenRepository = receiver.dkodein.Instance(TT(PurchaseConfigRef()), null) as InterstitialOnLaunchScreen
        )
    }
}
