package app.promo.flow2

import promo.flow.handler.PromoHandlerRegistry
import app.rewarded.popup.RewardedPresenter
import app.rewarded.track.RewardedTrack

class RewardedPopupSetup(
    val compositeInterceptor: PromoHandlerRegistry,
    val flowControllerHolder: FlowControllerHolder,
    val showRewardedPopupFeature: RewardedPresenter
) {
    /**
     * Null until a caller assigns it; nothing in this class sets it.
     */
    var rewardedPopupInterceptor: RewardedPopupInterceptor? = null

    /** Keeps the track the registered rewarded popup offers; nothing while none is registered. */
    fun setPremiumTrack(track: RewardedTrack) {
        rewardedPopupInterceptor?.pendingRewardedAd = track
    }
}
