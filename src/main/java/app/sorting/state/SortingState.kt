/*
 * Holds the saved sort key, which is null until one is chosen.
 */
package app.sorting.state

import app.core.sorting.SortKey

data class SortingState(
    val sorting: SortKey? = null
)
