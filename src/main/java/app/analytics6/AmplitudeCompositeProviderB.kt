package app.analytics6

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.amplitude2.UserPropertiesTracker
import app.metrics.counters.CounterSource
import r.a.a.a_2
import r.a.a.r0.n

object AmplitudeCompositeProviderB : (n) -> Any {
    override fun invoke(provider: n): Any {
        // This builds the same as AmplitudeCompositeProvider, but reads through
        // AmplitudeWrapperRef and AnalyticsWrapperRefB instead. A mismatched type throws
        // ClassCastException.
        val analyticsAnalystWrapper = provider.c().b(a_2.a(AmplitudeWrapperRef().a), "AMPLITUDE_ANALYST_WRAPPER") as AmplitudeAnalyticsWrapper
        val firebaseAnalyticsWrapper = provider.c().b(a_2.a(AnalyticsWrapperRefB().a), null) as CounterSource

        return UserPropertiesTracker(analyticsAnalystWrapper, firebaseAnalyticsWrapper)
    }
}
