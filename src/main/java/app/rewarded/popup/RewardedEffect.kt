/*
 * Presenter output; OpenPopup holds the track from the matching OpenPopup action.
 */
package app.rewarded.popup

import app.rewarded.track.RewardedTrack

sealed class RewardedEffect {
    data class OpenPopup(val rewardedTrack: RewardedTrack) : RewardedEffect()


}
