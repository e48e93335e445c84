/*
 * Events the library screen sends into its presenter: a sort choice with its checked state, or a
 * list of tracks to analyze.
 */
package app.library.track.mapping

import app.core.sorting.SortKey
import app.drive.browser.tabs.TrackItem

internal sealed class LibraryEvent {
    data class Sort(val trackSorting: SortKey, val wasChecked: Boolean) : LibraryEvent()
    data class AnalyzeTracks(val tracks: List<TrackItem>): LibraryEvent()
}
