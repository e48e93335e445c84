/*
 * Builds a new ConfigHelperHolder from the untagged PromoManager keyed by ConfigTypeRef.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.ConfigHelperHolder
import r.a.a.r0.p

class PromoStoreFactory : (p) -> ConfigHelperHolder {
    override fun invoke(b: p): ConfigHelperHolder {
        return ConfigHelperHolder(b.dkodein.Instance(TT(ConfigTypeRef()), null) as PromoManager)
    }
}
