package app.ads.interstitial2

import app.analytics.loading.LoadingAnalytics
import app.ads.advt.manager.AdsHelperHolder
import r.a.a.a_2
import r.a.a.r0.p

/**
 * Arguments are positional in the order state, logger, helper holder. Each invocation builds a new
 * manager.
 */
internal object InterstitialAdManagerFactory : (p) -> Any {
    override fun invoke(p1: p): Any {
        return InterstitialAdManager(
            p1.c().b(a_2.a(InterstitialStateRef().a), null) as InterstitialState,
            p1.c().b(a_2.a(AdLoadedLoggerRef().a), null) as LoadingAnalytics,
            p1.c().b(a_2.a(AdsHelperRef().a), null) as AdsHelperHolder
        )
    }
}
