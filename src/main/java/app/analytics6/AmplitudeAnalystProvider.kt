/*
 * Looks up the AmplitudeTracker bound under the tag "AMPLITUDE_ANALYST", casts it, and returns it
 * wrapped in a new AmplitudeAnalyticsWrapper.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.amplitude.AmplitudeTracker
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import r.a.a.r0.p

object  AmplitudeAnalystProvider : (p) -> Any {
    override fun invoke(singleton: p): Any {
        val analyst = singleton.dkodein.Instance(TT(AmplitudeAnalystRef()), "AMPLITUDE_ANALYST") as AmplitudeTracker

        return AmplitudeAnalyticsWrapper(analyst)
    }
}
