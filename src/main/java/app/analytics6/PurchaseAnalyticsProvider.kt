/*
 * Looks up the PurchaseAnalyst tagged "purchase_analyst" through a ConfigRef token and returns a
 * new PurchaseAnalytics built from it.
 */
package app.analytics6

import org.kodein.di.TT
import app.purchase.PurchaseAnalyst
import app.purchase.analytics.PurchaseAnalytics
import r.a.a.r0.n

object PurchaseAnalyticsProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        val analyst = provider.dkodein.Instance(TT(ConfigRef()), "purchase_analyst") as PurchaseAnalyst

        return PurchaseAnalytics(analyst)
    }
}
