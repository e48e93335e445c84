/*
 * Builds a PurchaseTracker around the Analyst bound to BillingServiceToken.
 */
package app.di

import org.kodein.di.TT
import android.content.Context
import app.dj.analytics.Analyst
import app.analytics.purchase.PurchaseTracker
import r.a.a.r0.p

object BillingBindingFactory : Function1<p, Any> {
    override fun invoke(scope: p): Any {

        val context = scope.dkodein.Instance(TT(ContextToken()), null) as Context
        // Looked up with no tag, and the cast throws if the binding is not an Analyst.
        val billingService = scope.dkodein.Instance(TT(BillingServiceToken()), null) as Analyst

        return PurchaseTracker(
            billingService
        )
    }
}
