/*
 * Effects the search actor emits and the reducer folds into state; isNewSearch decides whether
 * results replace the list or are appended to it, and whether an error empties it.
 */
package app.tidal.search

import tidal.api.model.TidalItem

sealed class TidalSearchEffect {
    data class Loading(val searchText: String) : TidalSearchEffect()
    object LoadingNextPage : TidalSearchEffect()
    object InternetError : TidalSearchEffect()
    object Refresh : TidalSearchEffect()
    data class Success(
        val totalNumberOfTracks: Int,
        val isNewSearch: Boolean,
        val tracks: List<TidalItem.TidalTrackModel>
    ) :
        TidalSearchEffect()

    object Clear : TidalSearchEffect()
    data class Error(val isNewSearch: Boolean) : TidalSearchEffect()
}
