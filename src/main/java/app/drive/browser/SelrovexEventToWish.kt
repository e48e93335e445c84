package app.drive.browser

import app.promo.rewarded.state.RewardedAction

/**
 * The rewarded popup was taken away: the promo store is told it closed.
 */
object SelrovexEventToWish : (MainSelrovexEvent) -> RewardedAction {
    override fun invoke(event: MainSelrovexEvent): RewardedAction = when (event) {
        MainSelrovexEvent.Empty -> RewardedAction.PromoClosed
    }
}
