package app.analytics6

import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.amplitude2.UserPropertiesTracker
import app.metrics.counters.CounterSource
import r.a.a.a_2
import r.a.a.r0.n

object AmplitudeWrapperProvider: Function1<n, UserPropertiesTracker> {
    override fun invoke(receiver: n): UserPropertiesTracker {
        // analytic shares the "AMPLITUDE_ANALYST_WRAPPER" tag string with AnalystsProvider;
        // counterSource uses a null tag.
        return UserPropertiesTracker(
            analytic = receiver.c().b(a_2.a(UserPropertiesAmplitudeKey().a), "AMPLITUDE_ANALYST_WRAPPER") as AmplitudeAnalyticsWrapper,
            counterSource = receiver.c().b(a_2.a(UserPropertiesCounterSourceKey().a), null) as CounterSource
        )
    }
}
