/*
 * Immutable list state: track items plus new-search, refreshing and empty flags, compared field by
 * field.
 */
package app.selrovex.tidal.search

import app.tidal.playlist.tracks.item.LibraryItem as TidalItem

data class TidalSearchViewModel(
        val tracks: List<TidalItem>,
        val isNewSearch: Boolean,
        val isRefreshing: Boolean,
        val isEmptyTracks: Boolean,
)
