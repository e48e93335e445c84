package app.drive.browser

import app.rewarded.popup.RewardedEffect
import app.selrovex.rewarded.RewardedDialogEvent

/**
 * A tapped premium track opens the rewarded popup for it.
 */
internal object RewardedNewsToPopup : (RewardedEffect) -> RewardedDialogEvent {
    override fun invoke(news: RewardedEffect): RewardedDialogEvent = when (news) {
        is RewardedEffect.OpenPopup -> RewardedDialogEvent.OpenTrack(news.rewardedTrack)
    }
}
