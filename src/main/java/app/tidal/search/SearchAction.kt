/*
 * Search wishes: search by text, retry, or reset.
 */
package app.tidal.search

sealed class SearchAction {

    data class Get(val searchText: String?) : SearchAction()

    object SearchRetry : SearchAction()

    object SearchReset : SearchAction()

}
