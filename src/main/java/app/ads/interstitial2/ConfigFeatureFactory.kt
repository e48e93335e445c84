package app.ads.interstitial2

import app.interstitial.launch.ShouldShowInterstitialOnLaunchFeatureImpl
import r.a.a.a_2
import r.a.a.r0.n
import x.a.v_2
import app.promo.config.tracks.InterstitialOnLaunchScreen
import app.promo.config.AdConfigRepository
import app.promo.interceptor.AdsManager

/**
 * The io and main dispatchers are both v_2 and are told apart only by their qualifier, so swapping
 * "io" and "main" still compiles. A mismatched lookup type fails at its cast.
 */
internal object ConfigFeatureFactory : (n) -> Any {
    override fun invoke(receiver: n): Any {
        return ShouldShowInterstitialOnLaunchFeatureImpl(
            screen = receiver.c().b(a_2.a(ConfigRef().a), null) as InterstitialOnLaunchScreen,
            config = receiver.c().b(a_2.a(ProfileRef().a), null) as AdConfigRepository,
            adManager = receiver.c().b(a_2.a(AdManagerRef().a), null) as AdsManager,
            ioDispatcher = receiver.c().b(a_2.a(IoSchedulerRef().a), "io") as v_2,
            mainThreadDispatcher = receiver.c().b(a_2.a(MainSchedulerRef().a), "main") as v_2
        )
    }
}
