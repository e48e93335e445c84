package app.analytics6

import app.purchase.PurchaseAnalyst
import app.purchase.analytics.PurchaseAnalytics
import r.a.a.a_2
import r.a.a.r0.n

object PurchaseAnalyticsProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        // Second argument is fixed "purchase_analyst"; any other result type throws
        // ClassCastException.
        val analyst = provider.c().b(a_2.a(ConfigRef().a), "purchase_analyst") as PurchaseAnalyst

        return PurchaseAnalytics(analyst)
    }
}
