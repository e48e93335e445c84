/*
 * Passes a track from the more popup's add-to-deck action to the fragment's trackClickedCallback,
 * the same path a plain click takes.
 */
package app.tidal.playlist.tracks

import app.tidal.playlist.tracks.item.LibraryItem

class TrackToAddForwarder(
    private val fragment: TidalLibraryFolderFragment
) : (LibraryItem.Track) -> Unit {

    override fun invoke(trackToAdd: LibraryItem.Track) {
        fragment.trackClickedCallback.onTrackSelected(trackToAdd)
    }
}
