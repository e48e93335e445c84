/*
 * Looks up the Analyst through PracticeAnalystRef with a null tag and returns a new
 * PurchaseTracker built around it on each call.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.purchase.PurchaseTracker
import r.a.a.r0.n

object AnalystServiceProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        val analystRef = provider.dkodein.Instance(TT(PracticeAnalystRef()), null) as Analyst
        return PurchaseTracker(analystRef)
    }
}
