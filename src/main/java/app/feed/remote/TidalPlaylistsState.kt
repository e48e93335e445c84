/*
 * Paged playlist state, where offset counts remote items and excludes the favorites entry.
 */
package app.feed.remote

import tidal.api.model.TidalLibraryItemModel

data class TidalPlaylistsState(
    val offset: Int = 0,
    val playlists: List<TidalLibraryItemModel> = emptyList(),
    val loading: Boolean = false,
    val areAllPlaylistsLoaded: Boolean = false
)
