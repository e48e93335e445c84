/*
 * Presenter input; OpenPopup carries a RewardedTrack that RewardedPresenterImpl copies into
 * RewardedEffect.OpenPopup.
 */
package app.rewarded.popup

import app.rewarded.track.RewardedTrack

sealed class RewardedAction {
    data class OpenPopup(val rewardedTrack: RewardedTrack) : RewardedAction()

}
