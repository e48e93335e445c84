/*
 * Builds the rewarded promo store. Its state is Unit and the reducer ignores every effect, so each
 * action only triggers one deferred side effect through fromCallable. That side effect runs when
 * the returned Observable is subscribed, and it emits Unit. Clicks and closes are both reported
 * under RewardedTrack.CUSTOM_PROMO_EVENT.
 */
package app.promo.rewarded.state

import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.RewardedPopupSetup
import app.rewarded.track.RewardedTrack
import mvi.store.BaseStore
import io.reactivex.Observable

class RewardedPromoStore(
    rewardedPromoInterceptorProxy: RewardedPopupSetup,
    flowControllerHolder: FlowControllerHolder
) :
    BaseStore<RewardedAction, Unit, Unit, Unit>(
        initialState = Unit,
        reducer = { _, _ -> },
        actionHandler = RewardedActionEffects(rewardedPromoInterceptorProxy, flowControllerHolder)
    ),
    RewardedStore {

    class RewardedActionEffects(
        @JvmField val rewardedPromoInterceptorProxy: RewardedPopupSetup,
        @JvmField val flowControllerHolder: FlowControllerHolder
    ) : (Unit, RewardedAction) -> Observable<Unit> {
        override fun invoke(state: Unit, action: RewardedAction): Observable<Unit> {
            return when (action) {
                is RewardedAction.SetTrack -> Observable.fromCallable { rewardedPromoInterceptorProxy.setPremiumTrack(action.rewardedTrack) }
                // Reports the click while leaving the promo open.
                RewardedAction.PromoClicked ->
                    Observable.fromCallable { flowControllerHolder.onPromoClickedWithoutClose(RewardedTrack.CUSTOM_PROMO_EVENT) }
                RewardedAction.PromoClosed ->
                    Observable.fromCallable {
                        // The close is reported before the event is unregistered, and both use the
                        // same key.
                        flowControllerHolder.onPromoClosed(RewardedTrack.CUSTOM_PROMO_EVENT)
                        flowControllerHolder.unregister(RewardedTrack.CUSTOM_PROMO_EVENT)
                    }
            }
        }
    }

}
