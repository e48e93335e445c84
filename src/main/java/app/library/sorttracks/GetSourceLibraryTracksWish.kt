/*
 * Defines the single wish, a sort request whose key defaults to null.
 */
package app.library.sorttracks

import app.core.sorting.SortKey

sealed class GetSourceLibraryTracksWish {
    data class Sort(val sorting: SortKey? = null) : GetSourceLibraryTracksWish()
}
