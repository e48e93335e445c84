/*
 * Turns dialog actions into the premium unlock action. Both branches first send PromoClicked to
 * the rewarded store. UnlockTrack then yields Unlock for its base track, while Dismiss yields
 * null, so it produces no unlock action.
 */
package app.selrovex.rewarded

import app.premium.rewardaction.UnlockTrackAction as PremiumUnlockTrackAction
import app.promo.rewarded.state.RewardedAction

internal class UnlockTrackEventMapper(private val unlockTrackNews: UnlockTrackComponent) :
    (UnlockTrackAction) -> PremiumUnlockTrackAction.Unlock? {
    override fun invoke(event: UnlockTrackAction): PremiumUnlockTrackAction.Unlock? {
        return when (event) {
            is UnlockTrackAction.UnlockTrack -> {
                unlockTrackNews.promoPremiumPackFeature.accept(RewardedAction.PromoClicked)
                PremiumUnlockTrackAction.Unlock(event.baseTrack)
            }

            is UnlockTrackAction.Dismiss -> {
                unlockTrackNews.promoPremiumPackFeature.accept(RewardedAction.PromoClicked)
                null
            }
        }
    }
}
