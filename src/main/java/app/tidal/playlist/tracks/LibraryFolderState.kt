package app.tidal.playlist.tracks

import app.tidal.playlist.tracks.item.LibraryItem

/**
 * The count and empty flag are set by the caller, not derived from items.
 */
data class LibraryFolderState(
    val totalItems: Int,
    val items: List<LibraryItem>,
    val isContentEmpty: Boolean

)
