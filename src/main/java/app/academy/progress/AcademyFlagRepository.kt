/*
 * Maps PlaybackState onto the isWelcomeAcademyShown preference: reset() sets it to true, so
 * isActive() reports true from then on.
 */
package app.academy.progress

import academy.practice.track.PlaybackState
import app.prefs.AppPreferences

class AcademyFlagRepository(private val prefs: AppPreferences) : PlaybackState {

    override fun reset() {
        prefs.isWelcomeAcademyShown = true
    }

    override fun isActive(): Boolean =
        prefs.isWelcomeAcademyShown
}
