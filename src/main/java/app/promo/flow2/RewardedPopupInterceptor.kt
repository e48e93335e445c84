/*
 * Handles the premium_track_tapped custom promo by opening the rewarded popup for the track held
 * in pendingRewardedAd. The callbacks are registered under that key first. When no track is
 * pending, the holder reports a cancel and the entry is removed at once.
 */
package app.promo.flow2

import promo.impl.CustomPromo
import promo.flow.PromoFlowController.PromoCallbacks
import promo.flow.handler.PromoActionHandler
import app.rewarded.popup.RewardedAction
import app.rewarded.popup.RewardedPresenter
import app.rewarded.track.RewardedTrack
import io.reactivex.disposables.CompositeDisposable
import java.io.Closeable

class RewardedPopupInterceptor(
    private val flowControllerHolder: FlowControllerHolder,
    private val showRewardedPopupFeature: RewardedPresenter

) :
    PromoActionHandler, Closeable {

    private val key = "premium_track_tapped"

    /**
     * Set from outside before the action arrives; it is never cleared here, so a later action
     * offers the same track again.
     */
    var pendingRewardedAd: RewardedTrack? = null
    override fun getActionId(): String = key

    private val disposables = CompositeDisposable()

    override fun handle(promoConfig: CustomPromo, flowController: PromoCallbacks) {
        flowControllerHolder.register(key, flowController)
        pendingRewardedAd?.let {
            showRewardedPopupFeature.accept(RewardedAction.OpenPopup(it))
        } ?: kotlin.run {
            // Cancel must run before unregister, because onPromoCanceled finds the callbacks by
            // this key.
            flowControllerHolder.onPromoCanceled(key)
            flowControllerHolder.unregister(key)
        }
    }


    override fun close() {
        disposables.dispose()
    }

}
