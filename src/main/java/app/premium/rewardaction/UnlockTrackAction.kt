/*
 * Actions for the unlock feature; Unlock asks to unlock the given track.
 */
package app.premium.rewardaction

import app.core.sorting.SortableItem

sealed class UnlockTrackAction {
    data class Unlock(
        @JvmField
        val track: SortableItem
    ) : UnlockTrackAction()
}
