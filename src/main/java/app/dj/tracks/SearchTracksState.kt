/*
 * Immutable search state holding two flags and two track lists, titleTracks and authorTracks,
 * which all default to false or empty.
 */
package app.dj.tracks

import app.search.model.SearchedTrack

data class SearchTracksState(
    val loading: Boolean = false,
    val isNewSearch: Boolean = false,
    val titleTracks: List<SearchedTrack> = emptyList(),
    val authorTracks: List<SearchedTrack> = emptyList()
)
