package app.promo.flow2

import promo.flow.handler.PromoHandlerRegistry
import app.rewarded.popup.RewardedPresenter

class RewardedPopupSetup(
    private val compositeInterceptor: PromoHandlerRegistry,
    private val flowControllerHolder: FlowControllerHolder,
    private val showRewardedPopupFeature: RewardedPresenter
) {
    /**
     * Null until a caller assigns it; nothing in this class sets it.
     */
    var rewardedPopupInterceptor: RewardedPopupInterceptor? = null
}
