/*
 * Search state: a loading flag, a new-search flag and the tracks to show.
 */
package app.search.ui

import app.drive.browser.tabs.TrackItem

data class SearchState(
    val loading: Boolean,
    val isNewSearch: Boolean,
    val tracks: List<TrackItem>,
)
