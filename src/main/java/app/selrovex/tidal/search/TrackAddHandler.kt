/*
 * Handles the popup's add-to-deck by pushing the track into trackClickedSubject, the same path a
 * list tap takes.
 */
package app.selrovex.tidal.search

import app.tidal.playlist.tracks.item.LibraryItem as TidalItem

class TrackAddHandler(val fragment: TidalSearchFragment) : (TidalItem.Track) -> Unit {
    override fun invoke(trackToAdd: TidalItem.Track) {
        fragment.trackClickedSubject.accept(trackToAdd)
    }
}
