/*
 * Internal effect emitted by EffectRunner, carrying the first-launch flag before conversion.
 */
package app.ads.check

sealed class SpecialAmplitudeEventsEffect {
    data class LogEvents(
        val isFirstLaunch: Boolean,
    ) : SpecialAmplitudeEventsEffect()
}
