package app.analytics6

import app.core.analyst.Analyst
import app.analytics.rateus.RateUsAnalytics
import r.a.a.a_2
import r.a.a.r0.n

object RateUsAnalyticsProvider: Function1<n, RateUsAnalytics> {
    /**
     * Reads the Analyst under RateUsAnalystKey with a null tag; a null or non-Analyst result fails
     * the cast and throws.
     */
    override fun invoke(receiver: n): RateUsAnalytics {
        return RateUsAnalytics(receiver.c().b(a_2.a(RateUsAnalystKey().a), null) as Analyst)
    }
}
