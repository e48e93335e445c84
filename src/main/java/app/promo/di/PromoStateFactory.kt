package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.AdConfigRepository
import r.a.a.a_2
import r.a.a.r0.p

class PromoStateFactory : (p) -> AdConfigRepository {
    override fun invoke(b: p): AdConfigRepository {
        // Resolved through PromoSourceRefJ1, and a non-PromoManager binding throws
        // ClassCastException right here.
        val sessionTracker: PromoManager = b.c().b(
            a_2.a(PromoSourceRefJ1().a), null
        ) as PromoManager
        return AdConfigRepository(sessionTracker)
    }
}
