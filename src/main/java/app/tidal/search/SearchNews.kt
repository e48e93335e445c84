/*
 * One-off events from the search feature, whose only case signals a failed search.
 */
package app.tidal.search

sealed class SearchNews {
    object InternetError : SearchNews()
}
