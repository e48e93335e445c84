/*
 * Wraps the untagged Analyst bound under AnalyticsHolderAnalystKey in a new AnalyticsHolder each
 * time it is invoked.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.base.AnalyticsHolder
import r.a.a.r0.n

object AnalyticsHolderProvider : Function1<n, AnalyticsHolder> {
    override fun invoke(receiver: n): AnalyticsHolder {
        return AnalyticsHolder(receiver.dkodein.Instance(TT(AnalyticsHolderAnalystKey()), null) as Analyst)
    }
}
