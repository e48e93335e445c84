/*
 * Builds a new DjTracksRepository from the untagged PromoManager keyed by PromoSourceRefI.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.DjTracksRepository
import r.a.a.r0.p

class PromoSchedulerFactory : (p) -> DjTracksRepository {
    override fun invoke(b: p): DjTracksRepository {
        return DjTracksRepository(b.dkodein.Instance(TT(PromoSourceRefI()), null) as PromoManager)
    }
}
