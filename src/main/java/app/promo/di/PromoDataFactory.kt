/*
 * Each call fetches the untagged PromoManager keyed by PromoSourceRefJ0 through b.dkodein and
 * wraps it in a new AppsflyerAttributionFBRepository.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.attribution.base.AppsflyerAttributionFBRepository
import r.a.a.r0.p

class PromoDataFactory : (p) -> AppsflyerAttributionFBRepository {
    override fun invoke(b: p): AppsflyerAttributionFBRepository {
        return AppsflyerAttributionFBRepository(
            b.dkodein.Instance(TT(PromoSourceRefJ0()), null) as PromoManager
        )
    }
}
