/*
 * Looks up the Analyst through MixingAnalystRef with a null tag and returns a new
 * SelrovexAnalyzeAnalytics that wraps it.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.selrovex.analyze.SelrovexAnalyzeAnalytics
import r.a.a.r0.n

object MixerWrapperProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        val mixerAnalyst = provider.dkodein.Instance(TT(MixingAnalystRef()), null) as Analyst

        return SelrovexAnalyzeAnalytics(mixerAnalyst)
    }
}
