/*
 * Builds a new RateUsAnalytics around the untagged Analyst looked up through ReviewAnalystRef on
 * each invoke.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.rateus.RateUsAnalytics
import r.a.a.r0.n

object RateUsAnalyticsProvider: Function1<n, RateUsAnalytics> {
    override fun invoke(receiver: n): RateUsAnalytics {
        return RateUsAnalytics(receiver.dkodein.Instance(TT(ReviewAnalystRef()), null) as Analyst)
    }
}
