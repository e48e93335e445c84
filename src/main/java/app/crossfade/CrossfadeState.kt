package app.crossfade

import app.track.model2.MixerSource

/**
 * isAcademyMode has no default, so every construction must supply it; crossfade starts centred at
 * 0.
 */
data class CrossfadeState(@JvmField val crossfade: Float = 0F, val isAcademyMode: Boolean) {
    // Source on the side the crossfader leans to, or null when it is centred.
    val fadeCurve: MixerSource?
        get() = when {
            // Exactly 0 and NaN fail both tests and give null.
            crossfade < 0F -> if (isAcademyMode) {
                MixerSource.AcademySource.AcademyA
            } else {
                MixerSource.ControllerSource.ControllerA
            }
            crossfade > 0F -> if (isAcademyMode) {
                MixerSource.AcademySource.AcademyB
            } else {
                MixerSource.ControllerSource.ControllerB
            }
            else -> null
        }
}
