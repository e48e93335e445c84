/*
 * Callback contract for track UI events: playback changes with a canPlay flag, dismissal,
 * selection toggles, and item actions that carry an optional action string.
 */
package app.drive.browser.tabs

import dj.catalog.model.CynoMex
import app.library.storage.model.RawTrackInfo
import com.dradario.djit.defaulttrack.data.model.DefaultTrack

interface TrackActionListener {
    fun onPlayingChanged(raw: RawTrackInfo, canPlay: Boolean)
    fun onDismiss()
    fun onTrackSelected(track: DefaultTrack, isSelected: Boolean)
    fun onItemAction(track: CynoMex, action: String?, selected: Boolean)
}
