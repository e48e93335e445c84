package app.selrovex.rewarded

import app.core.sorting.SortableItem
import app.rewarded.track.RewardedTrack

/**
 * Sealed, so a when over these cases can be exhaustive without an else branch.
 */
internal sealed class RewardedDialogNews {
    object Close : RewardedDialogNews()
    data class Open(val rewardedTrack: RewardedTrack): RewardedDialogNews()
    data class UnlockedSuccess(val baseTrack: SortableItem): RewardedDialogNews()
    object Dismiss:RewardedDialogNews()
}
