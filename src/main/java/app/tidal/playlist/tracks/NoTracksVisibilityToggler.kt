/*
 * Shows the no-tracks view when passed true and sets it to GONE otherwise. Because of view!!, this
 * must only run while the fragment's view exists.
 */
package app.tidal.playlist.tracks

import android.view.View
import dj.mixer.music.pro.sound.effects.R

class NoTracksVisibilityToggler(private val fragment: TidalLibraryFolderFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.view!!.findViewById<View>(R.id.tTidalTracksNoTracks).visibility = if (value) View.VISIBLE else View.GONE
    }
}
