/*
 * Carries the outcome of a track search: Loading before results, Success with title and author
 * matches, or Error with the cause.
 */
package app.dj.tracks

import app.search.model.SearchedTrack

sealed class SearchTracksEffect {
	object Loading : SearchTracksEffect()
	data class Success(
        val titleTracks: List<SearchedTrack> = emptyList(),
        val authorTracks: List<SearchedTrack> = emptyList()
    ) : SearchTracksEffect()

	data class Error(val error: Throwable) : SearchTracksEffect()
}
