/*
 * Lists the requests the sorting reducer accepts; SaveSorting is the only one.
 */
package app.sorting.state

import app.core.sorting.SortKey

sealed class SortingWish {
    data class SaveSorting(
        val trackSorting: SortKey?
    ) : SortingWish()
}
