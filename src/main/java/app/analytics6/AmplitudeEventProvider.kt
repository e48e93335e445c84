/*
 * Builds a PromoAmplitudeLogger from two dependency lookups: the wrapper under PromoAmplitudeKey
 * tagged AMPLITUDE_ANALYST_WRAPPER, and the untagged ConfigHelperHolder.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.amplitude2.AmplitudeAnalyticsWrapper
import app.analytics.amplitude2.PromoAmplitudeLogger
import app.promo.config.ConfigHelperHolderF as ConfigHelperHolder
import r.a.a.r0.n

object AmplitudeEventProvider: Function1<n, PromoAmplitudeLogger> {
    override fun invoke(receiver: n): PromoAmplitudeLogger {
        // Both lookups run on every invoke, and either as cast throws ClassCastException if the
        // bound object has another type.
        return PromoAmplitudeLogger(
            receiver.dkodein.Instance(TT(PromoAmplitudeKey()), "AMPLITUDE_ANALYST_WRAPPER") as AmplitudeAnalyticsWrapper,
            receiver.dkodein.Instance(TT(ConfigHelperHolderKey()), null) as ConfigHelperHolder
        )
    }
}
