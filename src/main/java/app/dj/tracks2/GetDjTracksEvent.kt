/*
 * Events the UI sends in; sorting is the only one.
 */
package app.dj.tracks2

import app.core.sorting.SortKey

sealed class GetDjTracksEvent {

    data class Sort(val trackSorting: SortKey? = null): GetDjTracksEvent()
}
