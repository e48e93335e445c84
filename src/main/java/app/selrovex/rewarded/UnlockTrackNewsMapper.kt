/*
 * Turns unlock-feature side effects into dialog events. Unlocked becomes UnlockedSuccess carrying
 * the same track, and NoOp becomes Dismiss.
 */
package app.selrovex.rewarded

import app.premium.rewardaction.UnlockTrackSideEffect

internal object UnlockTrackNewsMapper : (UnlockTrackSideEffect) -> RewardedDialogEvent {
    override fun invoke(unlockTrackNews: UnlockTrackSideEffect): RewardedDialogEvent =
        when (unlockTrackNews) {
            is UnlockTrackSideEffect.Unlocked -> RewardedDialogEvent.UnlockedSuccess(
                unlockTrackNews.track
            )
            UnlockTrackSideEffect.NoOp -> RewardedDialogEvent.Dismiss
        }
}
