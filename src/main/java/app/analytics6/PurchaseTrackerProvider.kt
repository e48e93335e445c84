/*
 * Builds a PurchaseDeps, not a PurchaseTracker, from the untagged EventHandler under
 * ProductDetailsKey and the PurchaseAnalyst tagged purchase_analyst.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.dispatch.EventHandler
import app.purchase.PurchaseAnalyst
import app.purchase.wiring.PurchaseDeps
import r.a.a.r0.n

object PurchaseTrackerProvider: Function1<n, PurchaseDeps> {
    override fun invoke(receiver: n): PurchaseDeps {
        // Named arguments tie each lookup to its parameter, so reordering them is harmless.
        return PurchaseDeps(
            eventHandler = receiver.dkodein.Instance(TT(ProductDetailsKey()), null) as EventHandler,
            purchaseAnalyst = receiver.dkodein.Instance(
                TT(PurchaseAnalystKey()),
                "purchase_analyst"
            ) as PurchaseAnalyst,
        )
    }
}
