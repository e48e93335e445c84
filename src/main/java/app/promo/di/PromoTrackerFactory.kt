package app.promo.di

import app.config.helper.PromoManager
import app.promo.model.view.OneMonthInstallPushProvider
import r.a.a.a_2
import r.a.a.r0.p

class PromoTrackerFactory : (p) -> OneMonthInstallPushProvider {
    /**
     * Resolved through PromoSourceRefD1, and the cast fails fast on a wrong type.
     */
    override fun invoke(b: p): OneMonthInstallPushProvider =
        OneMonthInstallPushProvider(b.c().b(a_2.a(PromoSourceRefD1().a), null) as PromoManager)
}
