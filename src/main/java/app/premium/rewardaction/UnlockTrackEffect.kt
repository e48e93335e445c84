/*
 * Effects of one unlock attempt: Loading first, then either Unlocked with the track or Error.
 */
package app.premium.rewardaction

import app.core.sorting.SortableItem

sealed class UnlockTrackEffect {
    object Loading : UnlockTrackEffect()
    object Error : UnlockTrackEffect()
    data class Unlocked(
        val track: SortableItem
    ) : UnlockTrackEffect()
}
