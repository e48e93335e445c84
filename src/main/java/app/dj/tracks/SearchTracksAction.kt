/*
 * Lists the two requests the search actor handles: search for a text, or clear.
 */
package app.dj.tracks

sealed class SearchTracksAction {
    data class Get(val searchText: String) : SearchTracksAction()
    object ClearSearch : SearchTracksAction()
}
