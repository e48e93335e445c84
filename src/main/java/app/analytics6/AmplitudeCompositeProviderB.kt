/*
 * Builds a UserPropertiesTracker the same way as AmplitudeCompositeProvider, except that it
 * requests the CounterSource through AnalyticsWrapperRefB instead of AnalyticsWrapperRef.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.amplitude2.UserPropertiesTracker
import app.metrics.counters.CounterSource
import r.a.a.r0.n

object AmplitudeCompositeProviderB : (n) -> Any {
    override fun invoke(provider: n): Any {
        val analyticsAnalystWrapper = provider.dkodein.Instance(TT(AmplitudeWrapperRef()), "AMPLITUDE_ANALYST_WRAPPER") as AmplitudeAnalyticsWrapper
        // AnalyticsWrapperRefB also has CounterSource as its type argument, so this line differs
        // from AmplitudeCompositeProvider only in the token class it passes to the lookup.
        val firebaseAnalyticsWrapper = provider.dkodein.Instance(TT(AnalyticsWrapperRefB()), null) as CounterSource

        return UserPropertiesTracker(analyticsAnalystWrapper, firebaseAnalyticsWrapper)
    }
}
