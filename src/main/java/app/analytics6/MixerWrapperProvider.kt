package app.analytics6

import app.dj.analytics.Analyst
import app.selrovex.analyze.SelrovexAnalyzeAnalytics
import r.a.a.a_2
import r.a.a.r0.n

object MixerWrapperProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        // Passes null as the second argument; a non-Analyst result throws ClassCastException.
        val mixerAnalyst = provider.c().b(a_2.a(MixingAnalystRef().a), null) as Analyst

        return SelrovexAnalyzeAnalytics(mixerAnalyst)
    }
}
