/*
 * Looks up the Analyst through TrackAnalystRef with a null tag and returns a new
 * SelrovexSortingAnalytics built around it.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.selrovex.sorting.SelrovexSortingAnalytics
import r.a.a.r0.n

object AnalyticsWrapperProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        val sortingAnalyst = provider.dkodein.Instance(TT(TrackAnalystRef()), null) as Analyst
        return SelrovexSortingAnalytics(sortingAnalyst)
    }
}
