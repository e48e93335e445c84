/*
 * Public effect telling whether this launch counts as a first launch.
 */
package app.ads.check

sealed class SpecialAmplitudeEffect {
    data class LogEvents(
        val isFirstLaunch: Boolean,
    ) : SpecialAmplitudeEffect()
}
