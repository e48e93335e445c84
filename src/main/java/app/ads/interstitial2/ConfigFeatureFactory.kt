/*
 * Assembles ShouldShowInterstitialOnLaunchFeatureImpl from five dkodein lookups. The launch-screen
 * config comes via ConfigRef, the ad config via ProfileRef and the ads manager via AdManagerRef,
 * all untagged, plus v_2 instances tagged "io" and "main". Named arguments tie each lookup to its
 * parameter, so reordering the lines is harmless, but swapping the tags would exchange the two v_2
 * values.
 */
package app.ads.interstitial2

import org.kodein.di.TT
import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeatureImpl
import r.a.a.r0.n
import x.a.v_2
import app.promo.config.tracks.InterstitialOnLaunchScreen
import app.promo.config.AdConfigRepository
import app.promo.interceptor.AdsManager

internal object ConfigFeatureFactory : (n) -> Any {
    override fun invoke(receiver: n): Any {
        return ShouldShowInterstitialOnLaunchFeatureImpl(
            promoInterstitialOnLaunchScreenRepository = receiver.dkodein.Instance(TT(ConfigRef()), null) as InterstitialOnLaunchScreen,
            promoAdvConfigRepository = receiver.dkodein.Instance(TT(ProfileRef()), null) as AdConfigRepository,
            interstitialAdManager = receiver.dkodein.Instance(TT(AdManagerRef()), null) as AdsManager,
            ioScheduler = receiver.dkodein.Instance(TT(IoSchedulerRef()), "io") as v_2,
            mainScheduler = receiver.dkodein.Instance(TT(MainSchedulerRef()), "main") as v_2
        )
    }
}
