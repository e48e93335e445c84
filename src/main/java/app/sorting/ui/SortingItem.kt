/*
 * Pairs a sort key with whether it is selected; getTitleRes maps each key to its label, and
 * because the when is exhaustive it stops compiling if a new key has no label.
 */
package app.sorting.ui

import androidx.annotation.StringRes

import app.core.sorting.SortKey

import dj.mixer.music.pro.sound.effects.R

data class SortingItem(
    val trackSorting: SortKey,
    val isSelected: Boolean
) {
    @StringRes
    fun getTitleRes() = when (trackSorting) {
        SortKey.TITLE -> R.string.selrovex_sorting_title
        SortKey.DURATION -> R.string.selrovex_sorting_duration
        SortKey.BPM -> R.string.selrovex_sorting_bpm
        SortKey.KEY -> R.string.selrovex_sorting_key
        SortKey.BEST_MATCH -> R.string.selrovex_sorting_best_match
    }

}
