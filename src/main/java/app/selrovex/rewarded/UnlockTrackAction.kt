/*
 * Actions from the unlock-track dialog: unlock a given track, or dismiss.
 */
package app.selrovex.rewarded

import app.core.sorting.SortableItem

sealed class UnlockTrackAction {
    data class UnlockTrack(val baseTrack: SortableItem) : UnlockTrackAction()
    object Dismiss : UnlockTrackAction()
}
