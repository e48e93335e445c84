package app.selrovex.djtracks.ui

import app.core.sorting.SortKey
import app.rewarded.track.RewardedTrack

/**
 * Either a premium track was chosen, or a sort key was toggled with its checked flag.
 */
sealed class PlayerAction {
    data class PremiumTrackSelected(@JvmField val rewardedTrack: RewardedTrack) : PlayerAction()
    data class Sort(val trackSorting: SortKey, val wasChecked: Boolean) : PlayerAction()
}
