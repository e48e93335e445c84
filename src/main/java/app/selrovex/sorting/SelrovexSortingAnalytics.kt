/*
 * Logs which sort order was applied and whether music was playing, both as string parameters of
 * one analytics event.
 */
package app.selrovex.sorting

import app.dj.analytics.Analyst
import app.core.sorting.SortKey

class SelrovexSortingAnalytics(
    private val iAnalyst: Analyst
) {
    fun logSortingApplied(
        sorting: SortKey,
        isMusicPlaying: Boolean
    ) {
        iAnalyst.logEvent(
            "selrovex_sorting_applied",
            mapOf(
                "sorting_parameter" to when (sorting) {
                    // The when is an expression, so each SortKey value needs a label here, and a
                    // new key fails to compile until one is added.
                    SortKey.TITLE -> "title"
                    // DURATION is reported as "duration"; renaming a label changes the reported
                    // value.
                    SortKey.DURATION -> "duration"
                    SortKey.BPM -> "bpm"
                    SortKey.KEY -> "key"
                    SortKey.BEST_MATCH -> "best_match"
                },
                "is_music_playing" to isMusicPlaying.toString()
            )
        )
    }
}
