package app.promo.di

import app.config.helper.PromoManager
import app.promo.model.view.UnsubscribePushProvider
import r.a.a.a_2
import r.a.a.r0.p

class PromoLoaderFactory : (p) -> UnsubscribePushProvider {
    override fun invoke(b: p): UnsubscribePushProvider {
        // Resolved through PromoSourceRefH1, and the cast throws ClassCastException on a
        // mismatched type.
        return UnsubscribePushProvider(
            b.c().b(a_2.a(PromoSourceRefH1().a), null) as PromoManager
        )
    }
}
