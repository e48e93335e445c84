package app.promo.di

import app.promo.config.tracks.InterstitialOnLaunchScreen
import app.promo.config.tracks.PromoScreenRepository
import r.a.a.a_2
import r.a.a.r0.p

object InterstitialOnLaunchScreenBinding : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.c()
        val ref = AdSession()
        // Builds a new screen per call; the cast fails unless the lookup yields
        // PromoScreenRepository.
        return InterstitialOnLaunchScreen(di.b(a_2.a(ref.a), null) as PromoScreenRepository)
    }
}
