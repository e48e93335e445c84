/*
 * Builds a UserPropertiesTracker from two looked-up dependencies: the AmplitudeAnalyticsWrapper
 * tagged "AMPLITUDE_ANALYST_WRAPPER" and the CounterSource requested through AnalyticsWrapperRef.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.amplitude2.UserPropertiesTracker
import app.metrics.counters.CounterSource
import r.a.a.r0.n

object AmplitudeCompositeProvider : (n) -> Any {
    override fun invoke(provider: n): Any {
        val analyticsAnalystWrapper = provider.dkodein.Instance(TT(AmplitudeWrapperRef()), "AMPLITUDE_ANALYST_WRAPPER") as AmplitudeAnalyticsWrapper
        // This lookup passes a null tag, and each cast throws ClassCastException if the returned
        // object has another type.
        val firebaseAnalyticsWrapper = provider.dkodein.Instance(TT(AnalyticsWrapperRef()), null) as CounterSource

        return UserPropertiesTracker(analyticsAnalystWrapper, firebaseAnalyticsWrapper)
    }
}
