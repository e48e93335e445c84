/*
 * Wraps the untagged PromoManager that b.dkodein yields for PromoSourceRefG in a new
 * AppConfigHolder.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.AppConfigHolder
import r.a.a.r0.p

class PromoRouterFactory : (p) -> AppConfigHolder {
    override fun invoke(b: p): AppConfigHolder {
        return AppConfigHolder(
            b.dkodein.Instance(TT(PromoSourceRefG()), null) as PromoManager
        )
    }
}
