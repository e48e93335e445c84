package app.analytics6

import app.analytics.dispatch.EventHandler
import app.purchase.PurchaseAnalyst
import app.purchase.wiring.PurchaseDeps
import r.a.a.a_2
import r.a.a.r0.n

object PurchaseTrackerProvider: Function1<n, PurchaseDeps> {
    override fun invoke(receiver: n): PurchaseDeps {
        // eventHandler is looked up with a null tag, analyst with "purchase_analyst"; either cast
        // throws on a wrong type or null.
        return PurchaseDeps(
            eventHandler = receiver.c().b(a_2.a(ProductDetailsKey().a), null) as EventHandler,
            analyst = receiver.c().b(
                a_2.a(PurchaseAnalystKey().a),
                "purchase_analyst"
            ) as PurchaseAnalyst,
        )
    }
}
