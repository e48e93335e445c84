/*
 * Defines the actions: Get starts the track load, and Sort carries a requested sorting key.
 */
package app.library.sorttracks

import app.core.sorting.SortKey

sealed class GetSourceLibraryTracksAction {
    object Get : GetSourceLibraryTracksAction()

    data class Sort(val sortingType: SortKey?) : GetSourceLibraryTracksAction()
}
