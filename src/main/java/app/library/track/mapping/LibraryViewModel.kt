/*
 * Library list render state: loading, rows, analysis count, and the analyzing and sorting-changed
 * flags.
 */
package app.library.track.mapping

import app.drive.browser.tabs.TrackItem

data class LibraryViewModel(
    val loading: Boolean,
    val tracks: List<TrackItem>,
    val tracksForAnalyze: Int,
    val analyzing: Boolean,
    val sortingChanged: Boolean,
)
