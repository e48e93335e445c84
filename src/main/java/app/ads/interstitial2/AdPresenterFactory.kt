package app.ads.interstitial2

import app.premium.interstitial.emitter.InterstitialFeatureImpl
import app.promo.interceptor.AdsManager
import app.promo.config.tracks.InterstitialOnLaunchScreen
import r.a.a.a_2
import r.a.a.r0.n

/**
 * This reads AdManagerRef2 and PurchaseConfigRef, not the refs that ConfigFeatureFactory uses for
 * the same types.
 */
internal object AdPresenterFactory : (n) -> Any {
    override fun invoke(receiver: n): Any {
        return InterstitialFeatureImpl(
            adManager = receiver.c().b(a_2.a(AdManagerRef2().a), null) as AdsManager,
            screen = receiver.c().b(a_2.a(PurchaseConfigRef().a), null) as InterstitialOnLaunchScreen
        )
    }
}
