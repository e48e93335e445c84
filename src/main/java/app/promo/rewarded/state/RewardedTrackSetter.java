/*
 * Callable that takes the track carried by a SetTrack action and hands it to the rewarded popup
 * interceptor as its pending rewarded ad. It reaches that interceptor through the effects'
 * rewarded proxy and returns Unit in every case.
 */
package app.promo.rewarded.state;

import java.util.concurrent.Callable;

import app.promo.flow2.RewardedPopupInterceptor;
import app.promo.flow2.RewardedPopupSetup;
import app.rewarded.track.RewardedTrack;

import kotlin.Unit;

public final class RewardedTrackSetter
implements Callable<Object> {
    public final RewardedPromoStore.RewardedActionEffects this$0;
    public final RewardedAction action;

    public RewardedTrackSetter(RewardedPromoStore.RewardedActionEffects rewardedActionEffects, RewardedAction rewardedAction) {
        this.this$0 = rewardedActionEffects;
        this.action = rewardedAction;
    }

    @Override
    public final Object call() {
        RewardedPopupSetup rewardedProxy = this.this$0.rewardedPromoInterceptorProxy;
        // Precondition: the action must be a SetTrack, because the unchecked cast throws
        // ClassCastException for any other RewardedAction.
        RewardedTrack rewardedTrack = ((RewardedAction.SetTrack) this.action).getRewardedTrack();
        RewardedPopupInterceptor popupSetup = rewardedProxy.getRewardedPopupInterceptor();
        // Without a registered popup interceptor the track is dropped, not kept for later.
        if (popupSetup != null) {
            popupSetup.setPendingRewardedAd(rewardedTrack);
        }
        return Unit.INSTANCE;
    }
}
