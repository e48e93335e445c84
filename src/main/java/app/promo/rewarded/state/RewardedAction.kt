/*
 * Actions for the rewarded promo store: set the track, or report a click or close.
 */
package app.promo.rewarded.state

import app.rewarded.track.RewardedTrack

sealed class RewardedAction {
    data class SetTrack(val rewardedTrack: RewardedTrack) : RewardedAction()
    object PromoClicked : RewardedAction()
    object PromoClosed : RewardedAction()
}
