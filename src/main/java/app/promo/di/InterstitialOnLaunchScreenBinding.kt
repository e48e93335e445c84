/*
 * Resolves a PromoScreenRepository through dkodein, passing an AdSession to TT, and wraps it in a
 * new InterstitialOnLaunchScreen. A resolved object of another type fails the cast.
 */
package app.promo.di

import org.kodein.di.TT
import app.promo.config.tracks.InterstitialOnLaunchScreen
import app.promo.config.tracks.PromoScreenRepository
import r.a.a.r0.p

object InterstitialOnLaunchScreenBinding : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.dkodein
        val ref = AdSession()
        return InterstitialOnLaunchScreen(di.Instance(TT(ref), null) as PromoScreenRepository)
    }
}
