/*
 * Wraps the untagged PromoManager that b.dkodein yields for PromoSourceRefD0 in a new
 * ReaskDialogConfigProvider on each call.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.ReaskDialogConfigProvider
import r.a.a.r0.p

class PromoSessionFactory : (p) -> ReaskDialogConfigProvider {
    override fun invoke(b: p): ReaskDialogConfigProvider {
        return ReaskDialogConfigProvider(b.dkodein.Instance(TT(PromoSourceRefD0()), null) as PromoManager)
    }
}
