/*
 * Each call fetches the untagged PromoManager keyed by PromoSourceRefH0 through b.dkodein and
 * wraps it in a new AppsflyerAttributionTimeoutProvider.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.AppsflyerAttributionTimeoutProvider
import r.a.a.r0.p

class PromoCacheFactory : (p) -> AppsflyerAttributionTimeoutProvider {
    override fun invoke(b: p): AppsflyerAttributionTimeoutProvider {
        return AppsflyerAttributionTimeoutProvider(
            b.dkodein.Instance(TT(PromoSourceRefH0()), null) as PromoManager
        )
    }
}
