/*
 * Events of the rewarded dialog; withPlayerState also tells the promo store the popup closed on
 * Dismiss, then passes every event on.
 */
package app.selrovex.rewarded

import app.core.sorting.SortableItem
import app.rewarded.track.RewardedTrack

internal sealed class RewardedDialogEvent {
    object Close : RewardedDialogEvent()
    data class OpenTrack(val track: RewardedTrack): RewardedDialogEvent()
    data class UnlockedSuccess(val track: SortableItem): RewardedDialogEvent()
    object Dismiss:RewardedDialogEvent()
}
