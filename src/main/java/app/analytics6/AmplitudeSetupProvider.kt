/*
 * Builds a new UserPropertiesTracker on each invoke, just as AmplitudeAnalystProvider2 does: the
 * wrapper tagged "AMPLITUDE_ANALYST_WRAPPER" comes first and the untagged CounterSource second.
 * Here the two lookups go through AmplitudeAnalystRef2 and AmplitudeConfigRef, and the companion
 * holds a single provider that all callers share.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.amplitude2.UserPropertiesTracker
import app.metrics.counters.CounterSource
import r.a.a.r0.n

class AmplitudeSetupProvider : (n) -> Any? {

	override fun invoke(receiver: n): Any? {
		// Resolves the bound instances by their type tokens and tags
		return UserPropertiesTracker(
				receiver.dkodein.Instance(TT(AmplitudeAnalystRef2()), "AMPLITUDE_ANALYST_WRAPPER") as AmplitudeAnalyticsWrapper,
				receiver.dkodein.Instance(TT(AmplitudeConfigRef()), null) as CounterSource)
	}

	companion object {
		val instance = AmplitudeSetupProvider()
	}

}
