package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.selrovex2.SelrovexAnalytics
import r.a.a.r0.n

object SongsAnalyticsProvider : Function1<n, SelrovexAnalytics> {
    override fun invoke(receiver: n): SelrovexAnalytics {
        // Builds the selrovex2-package SelrovexAnalytics, not the selrovex-package class of the same
        // name.
        return SelrovexAnalytics(receiver.dkodein.Instance(TT(SongsAnalystKey()), null) as Analyst)
    }
}
