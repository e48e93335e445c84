/*
 * Side effects after an unlock attempt: Unlocked carries the track, and NoOp is published on
 * failure.
 */
package app.premium.rewardaction

import app.core.sorting.SortableItem

sealed class UnlockTrackSideEffect {
    object NoOp : UnlockTrackSideEffect()
    data class Unlocked(
        val track: SortableItem
    ) : UnlockTrackSideEffect()
}
