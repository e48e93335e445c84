/*
 * Builds a UserPropertiesTracker from the wrapper under UserPropertiesAmplitudeKey tagged
 * AMPLITUDE_ANALYST_WRAPPER, plus an untagged CounterSource that fills currentDateResolver.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.amplitude2.UserPropertiesTracker
import app.metrics.counters.CounterSource
import r.a.a.r0.n

object AmplitudeWrapperProvider: Function1<n, UserPropertiesTracker> {
    override fun invoke(receiver: n): UserPropertiesTracker {
        // Named arguments tie each lookup to its parameter, so reordering them is harmless.
        return UserPropertiesTracker(
            amplitudeAnalyticsWrapper = receiver.dkodein.Instance(TT(UserPropertiesAmplitudeKey()), "AMPLITUDE_ANALYST_WRAPPER") as AmplitudeAnalyticsWrapper,
            currentDateResolver = receiver.dkodein.Instance(TT(UserPropertiesCounterSourceKey()), null) as CounterSource
        )
    }
}
