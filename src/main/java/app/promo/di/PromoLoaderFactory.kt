/*
 * Wraps the untagged PromoManager that b.dkodein yields for PromoSourceRefH1 in a new
 * UnsubscribePushProvider on each call.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.model.view.UnsubscribePushProvider
import r.a.a.r0.p

class PromoLoaderFactory : (p) -> UnsubscribePushProvider {
    override fun invoke(b: p): UnsubscribePushProvider {
        return UnsubscribePushProvider(
            b.dkodein.Instance(TT(PromoSourceRefH1()), null) as PromoManager
        )
    }
}
