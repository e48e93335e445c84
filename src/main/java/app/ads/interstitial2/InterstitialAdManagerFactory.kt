/*
 * Builds an InterstitialAdManager from untagged dkodein lookups of its state holder, its loading
 * analytics and an AdsHelperHolder. Because the manager creates its Handler, this must be invoked
 * on a thread with a Looper.
 */
package app.ads.interstitial2

import org.kodein.di.TT
import app.analytics.loading.LoadingAnalytics
import app.ads.advt.manager.AdsHelperHolder
import r.a.a.r0.p

internal object InterstitialAdManagerFactory : (p) -> Any {
    override fun invoke(p1: p): Any {
        return InterstitialAdManager(
            p1.dkodein.Instance(TT(InterstitialStateRef()), null) as InterstitialState,
            p1.dkodein.Instance(TT(AdLoadedLoggerRef()), null) as LoadingAnalytics,
            p1.dkodein.Instance(TT(AdsHelperRef()), null) as AdsHelperHolder
        )
    }
}
