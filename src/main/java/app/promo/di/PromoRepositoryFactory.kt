/*
 * Wraps the untagged PromoManager that b.dkodein yields for PromoSourceRefF0 in a new
 * EmptyConfigHolder.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.EmptyConfigHolder
import r.a.a.r0.p

class PromoRepositoryFactory : (p) -> EmptyConfigHolder {
    override fun invoke(b: p): EmptyConfigHolder {
        return EmptyConfigHolder(
            b.dkodein.Instance(TT(PromoSourceRefF0()), null) as PromoManager
        )
    }
}
