/*
 * Callable that first reports the promo keyed "premium_track_tapped" as canceled to the flow
 * controller holder and then unregisters that key. It returns Unit so it can be used where a
 * Callable result is required.
 */
package app.promo.rewarded.state;

import java.util.concurrent.Callable;

import app.promo.flow2.FlowControllerHolder;

import kotlin.Unit;

public final class PremiumTrackTappedCallable
implements Callable<Object> {
    public final RewardedPromoStore.RewardedActionEffects this$0;

    public PremiumTrackTappedCallable(RewardedPromoStore.RewardedActionEffects rewardedActionEffects) {
        this.this$0 = rewardedActionEffects;
    }

    @Override
    public final Object call() {
        FlowControllerHolder flowControllerHolder = this.this$0.flowControllerHolder;
        String key = "premium_track_tapped";
        flowControllerHolder.onPromoCanceled(key);
        // Unregistering comes only after the cancel for the same key has been reported.
        this.this$0.flowControllerHolder.unregister(key);
        return Unit.INSTANCE;
    }
}
