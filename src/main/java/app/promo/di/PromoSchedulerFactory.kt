package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.DjTracksRepository
import r.a.a.a_2
import r.a.a.r0.p

class PromoSchedulerFactory : (p) -> DjTracksRepository {
    override fun invoke(b: p): DjTracksRepository {
        // The cast throws ClassCastException if the binding isn't a PromoManager.
        return DjTracksRepository(b.c().b(a_2.a(PromoSourceRefI().a), null) as PromoManager)
    }
}
