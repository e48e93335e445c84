/*
 * Backs ProgressState.progress with the activePlayingTracksSession preference, converting reads
 * with toInt and storing writes as given.
 */
package app.playedtracks.data

import app.downloads.storage.ProgressState
import app.prefs.AppPreferences

internal class PlayedCountStore(
    private val prefs: AppPreferences,
) : ProgressState {

    override var progress: Int
        get() = prefs.activePlayingTracksSession.toInt()
        set(value) {
            prefs.activePlayingTracksSession = value
        }
}
