package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.ReaskDialogConfigProvider
import r.a.a.a_2
import r.a.a.r0.p

class PromoSessionFactory : (p) -> ReaskDialogConfigProvider {
    override fun invoke(b: p): ReaskDialogConfigProvider {
        // The cast throws ClassCastException if the binding isn't a PromoManager.
        return ReaskDialogConfigProvider(b.c().b(a_2.a(PromoSourceRefD0().a), null) as PromoManager)
    }
}
