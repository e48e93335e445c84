/*
 * Internal actions the search actor handles: a new query, the next page, a refresh and a clear.
 */
package app.tidal.search

sealed class TidalSearchAction {
    object Refresh : TidalSearchAction()
    object LoadNextPage : TidalSearchAction()
    object Clear : TidalSearchAction()
    data class Search(val searchText: String) : TidalSearchAction()
}
