package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.AppConfigHolder
import r.a.a.a_2
import r.a.a.r0.p

class PromoRouterFactory : (p) -> AppConfigHolder {
    override fun invoke(b: p): AppConfigHolder {
        // The cast throws ClassCastException if the binding is not a PromoManager.
        return AppConfigHolder(
            b.c().b(a_2.a(PromoSourceRefG().a), null) as PromoManager
        )
    }
}
