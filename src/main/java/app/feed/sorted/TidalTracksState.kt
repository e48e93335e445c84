/*
 * Immutable paging snapshot of loaded Tidal items, holding the offset, loading flag, total count
 * and an end-of-results marker.
 */
package app.feed.sorted

import tidal.api.model.TidalItem

data class TidalTracksState constructor(
    val offset: Int = 0,
    val tracks: List<TidalItem> = emptyList(),
    val loading: Boolean = false,
    val totalNumberOfTracks: Int = 0,
    val areAllTracksLoaded: Boolean = false
)
