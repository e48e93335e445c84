package app.selrovex.djtracks.ui

import app.core.sorting.SortKey
import app.rewarded.track.RewardedTrack

/**
 * A premium track was chosen, a sort key was toggled with its checked flag, or the sort or search
 * button was tapped.
 */
sealed class PlayerAction {
    data class PremiumTrackSelected(@JvmField val rewardedTrack: RewardedTrack) : PlayerAction()
    data class SortChanged(@JvmField val trackSorting: SortKey, @JvmField val wasChecked: Boolean) : PlayerAction()
    object SortClicked : PlayerAction()
    object SearchClicked : PlayerAction()
}
