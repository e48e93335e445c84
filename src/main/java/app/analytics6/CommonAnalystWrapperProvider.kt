/*
 * Wraps the untagged Analyst under CommonAnalystKey, while AnalystsProvider asks that key with the
 * COMMON_ANALYST tag, so the two lookups name different bindings.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.selrovex.SelrovexAnalytics
import r.a.a.r0.n

object CommonAnalystWrapperProvider: Function1<n, SelrovexAnalytics> {
    /**
     * Builds the selrovex-package SelrovexAnalytics; SongsAnalyticsProvider builds the
     * selrovex2-package class.
     */
    override fun invoke(receiver: n): SelrovexAnalytics {
        return SelrovexAnalytics(receiver.dkodein.Instance(TT(CommonAnalystKey()), null) as Analyst)
    }
}
