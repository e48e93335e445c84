/*
 * Closes the fragment's more popup, then writes the track count into its tracks-number label using
 * plural resources.
 */
package app.tidal.playlist.tracks

import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class TracksNumberUpdater(private val fragment: TidalLibraryFolderFragment) : (Int) -> Unit {
    override fun invoke(trackCount: Int) {
        fragment.closeMorePopup2()

        (fragment.view?.findViewById<TextView>(R.id.tTidalTracksPlaylistTracksNumber) as TextView).apply {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            text = fragment.resources.getQuantityString(
                R.plurals.tidal_tracks_number,
                trackCount,
                trackCount
            )
        }
    }
}
