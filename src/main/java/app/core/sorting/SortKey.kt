/*
 * Lists the sort orders a track list can be saved with.
 */
package app.core.sorting

enum class SortKey {
    TITLE,
    DURATION,
    BPM,
    KEY,
    BEST_MATCH
}
