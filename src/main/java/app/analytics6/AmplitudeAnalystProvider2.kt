/*
 * Each invoke builds a new UserPropertiesTracker from two values in receiver.dkodein: the
 * AmplitudeAnalyticsWrapper tagged "AMPLITUDE_ANALYST_WRAPPER" and the untagged CounterSource,
 * passed in that order. Either `as` cast throws if its lookup yields another type or null.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.amplitude2.UserPropertiesTracker
import app.metrics.counters.CounterSource
import r.a.a.r0.n

class AmplitudeAnalystProvider2 : (n) -> Any? {

	override fun invoke(receiver: n): Any? {
		// Resolves the bound instances by their type tokens and tags
		return UserPropertiesTracker(
				receiver.dkodein.Instance(TT(AmplitudeWrapperRefB()),
						"AMPLITUDE_ANALYST_WRAPPER") as AmplitudeAnalyticsWrapper,
				receiver.dkodein.Instance(TT(CounterSourceKey()), null) as CounterSource)
	}

	companion object {
		val instance = AmplitudeAnalystProvider2()
	}

}
