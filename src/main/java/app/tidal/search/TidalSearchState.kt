/*
 * State of a paged track search: the query, loading flags, the tracks loaded with their total
 * count, the offset and a completion flag.
 */
package app.tidal.search

import tidal.api.model.TidalItem

data class TidalSearchState(

    val searchText: String? = null,
    val loading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isNewSearch: Boolean = false,
    val tracks: List<TidalItem.TidalTrackModel> = listOf(),
    val totalNumberOfTracks: Int = 0,
    val offset: Int = 0,
    val areAllTracksLoaded: Boolean = false,
)
