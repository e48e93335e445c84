/*
 * Wraps the untagged PromoManager that b.dkodein yields for PromoSourceRefF1 in a new
 * PurchaseCancelledPushProvider on each call.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.model.view.PurchaseCancelledPushProvider
import r.a.a.r0.p

class PromoViewFactory : (p) -> PurchaseCancelledPushProvider {
    override fun invoke(b: p): PurchaseCancelledPushProvider {
        return PurchaseCancelledPushProvider(b.dkodein.Instance(TT(PromoSourceRefF1()), null) as PromoManager)
    }
}
