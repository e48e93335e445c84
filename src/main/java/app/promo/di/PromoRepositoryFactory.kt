package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.EmptyConfigHolder
import r.a.a.a_2
import r.a.a.r0.p

class PromoRepositoryFactory : (p) -> EmptyConfigHolder {
    override fun invoke(b: p): EmptyConfigHolder {
        // The cast throws ClassCastException when the binding holds something other than a
        // PromoManager.
        return EmptyConfigHolder(
            b.c().b(a_2.a(PromoSourceRefF0().a), null) as PromoManager
        )
    }
}
