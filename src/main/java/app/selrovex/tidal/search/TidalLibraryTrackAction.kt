/*
 * Screen actions: a search with nullable text, a retry, or a dismiss.
 */
package app.selrovex.tidal.search

sealed class TidalLibraryTrackAction {
    data class Search(val searchText: String?) : TidalLibraryTrackAction()
    object RetryAction : TidalLibraryTrackAction()
    object DismissAction : TidalLibraryTrackAction()
}
