package app.analytics6

import app.core.analyst.Analyst
import app.analytics.base.AnalyticsHolder
import r.a.a.a_2
import r.a.a.r0.n

object AnalyticsHolderProvider : Function1<n, AnalyticsHolder> {
    /**
     * The holder receives the Analyst from AnalyticsHolderAnalystKey; a null result makes the cast
     * throw.
     */
    override fun invoke(receiver: n): AnalyticsHolder {
        return AnalyticsHolder(receiver.c().b(a_2.a(AnalyticsHolderAnalystKey().a), null) as Analyst)
    }
}
