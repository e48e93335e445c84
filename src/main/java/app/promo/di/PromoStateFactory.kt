/*
 * Each call fetches the untagged PromoManager keyed by PromoSourceRefJ1 through b.dkodein and
 * passes it to a new AdConfigRepository.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.AdConfigRepository
import r.a.a.r0.p

class PromoStateFactory : (p) -> AdConfigRepository {
    override fun invoke(b: p): AdConfigRepository {
        val sessionTracker: PromoManager = b.dkodein.Instance(
            TT(PromoSourceRefJ1()), null
        ) as PromoManager
        return AdConfigRepository(sessionTracker)
    }
}
