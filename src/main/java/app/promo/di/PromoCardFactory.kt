/*
 * Wraps the untagged PromoManager that b.dkodein yields for ConfigTypeRefAlt in a new
 * OneWeekInstallPushProvider on each call.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.model.view.OneWeekInstallPushProvider
import r.a.a.r0.p

class PromoCardFactory : (p) -> OneWeekInstallPushProvider {
    override fun invoke(b: p): OneWeekInstallPushProvider {
        return OneWeekInstallPushProvider(b.dkodein.Instance(TT(ConfigTypeRefAlt()), null) as PromoManager)
    }
}
