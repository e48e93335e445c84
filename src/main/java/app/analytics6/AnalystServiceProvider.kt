package app.analytics6

import app.dj.analytics.Analyst
import app.analytics.purchase.PurchaseTracker
import r.a.a.a_2
import r.a.a.r0.n

object AnalystServiceProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        // Passes null as the second argument; a non-Analyst result throws ClassCastException.
        val analystRef = provider.c().b(a_2.a(PracticeAnalystRef().a), null) as Analyst
        return PurchaseTracker(analystRef)
    }
}
