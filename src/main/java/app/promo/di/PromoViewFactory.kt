package app.promo.di

import app.config.helper.PromoManager
import app.promo.model.view.PurchaseCancelledPushProvider
import r.a.a.a_2
import r.a.a.r0.p

class PromoViewFactory : (p) -> PurchaseCancelledPushProvider {
    override fun invoke(b: p): PurchaseCancelledPushProvider {
        // Resolved through PromoSourceRefF1, and the cast throws ClassCastException on any
        // mismatch.
        return PurchaseCancelledPushProvider(b.c().b(a_2.a(PromoSourceRefF1().a), null) as PromoManager)
    }
}
