package app.analytics6

import app.analytics.amplitude.AmplitudeTracker
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import r.a.a.a_2
import r.a.a.r0.p

object  AmplitudeAnalystProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        // Second argument is fixed "AMPLITUDE_ANALYST"; a non-AmplitudeTracker result throws
        // ClassCastException.
        val analyst = singleton.c().b(a_2.a(AmplitudeAnalystRef().a), "AMPLITUDE_ANALYST") as AmplitudeTracker

        return AmplitudeAnalyticsWrapper(analyst)
    }
}
