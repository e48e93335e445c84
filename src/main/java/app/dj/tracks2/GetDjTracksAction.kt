/*
 * Actions the feature's actor handles: initial load and sorting.
 */
package app.dj.tracks2

import app.core.sorting.SortKey

sealed class GetDjTracksAction {

    object Get : GetDjTracksAction()
    data class Sort(val trackSorting: SortKey? = null): GetDjTracksAction()
}
