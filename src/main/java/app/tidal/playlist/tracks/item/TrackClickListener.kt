/*
 * Declares one callback, onTrackSelected, which receives a LibraryItem.Track.
 */
package app.tidal.playlist.tracks.item

interface TrackClickListener {
    fun onTrackSelected(track: LibraryItem.Track)
}
