package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.ConfigHelperHolder
import r.a.a.a_2
import r.a.a.r0.p

class PromoStoreFactory : (p) -> ConfigHelperHolder {
    override fun invoke(b: p): ConfigHelperHolder {
        // The cast throws ClassCastException when the binding is not a PromoManager.
        return ConfigHelperHolder(b.c().b(a_2.a(ConfigTypeRef().a), null) as PromoManager)
    }
}
