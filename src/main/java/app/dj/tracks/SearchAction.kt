/*
 * Sealed track search actions; the only one, Get, carries nullable search text.
 */
package app.dj.tracks

sealed class SearchAction {
    data class Get(
        val searchText: String?
    ) : SearchAction()
}
