/*
 * Wraps the untagged PromoManager that b.dkodein yields for PromoSourceRefD1 in a new
 * OneMonthInstallPushProvider on each call.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.model.view.OneMonthInstallPushProvider
import r.a.a.r0.p

class PromoTrackerFactory : (p) -> OneMonthInstallPushProvider {
    override fun invoke(b: p): OneMonthInstallPushProvider =
        OneMonthInstallPushProvider(b.dkodein.Instance(TT(PromoSourceRefD1()), null) as PromoManager)
}
