package app.tidal.playlist.tracks

import app.tidal.playlist.tracks.item.LibraryItem

/**
 * The count and empty flag are set by the caller, not derived from tracks.
 */
data class TidalLibraryFolderViewModel(
    val totalNumberOfTracks: Int,
    val tracks: List<LibraryItem>,
    val isEmptyTracks: Boolean

)
