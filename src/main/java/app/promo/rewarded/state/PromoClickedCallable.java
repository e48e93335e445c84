/*
 * Looks up the flow controller callbacks stored under "premium_track_tapped" in the holder's map.
 * If an entry exists, it sends PROMO_CLICKED with that entry's promo config to the entry's action
 * listener. A missing entry is skipped without any report, and the call returns Unit in both
 * cases.
 */
package app.promo.rewarded.state;

import java.util.concurrent.Callable;

import app.promo.action.PromoAction;
import app.promo.action.PromoActionListener;
import app.promo.flow2.FlowControllerHolder;
import promo.Promo;
import promo.flow.PromoFlowController;

import kotlin.Unit;

public final class PromoClickedCallable
implements Callable<Object> {
    public final RewardedPromoStore.RewardedActionEffects this$0;

    public PromoClickedCallable(RewardedPromoStore.RewardedActionEffects rewardedActionEffects) {
        this.this$0 = rewardedActionEffects;
    }

    @Override
    public final Object call() {
        FlowControllerHolder flowControllerHolder = this.this$0.flowControllerHolder;
        PromoFlowController.PromoCallbacks controller = flowControllerHolder.getFlowControllers().get("premium_track_tapped");
        if (controller != null) {
            PromoActionListener actionListener = controller.promoActionListener;
            Promo config = controller.promoConfig;
            actionListener.onPromoAction(PromoAction.PROMO_CLICKED, config);
        }
        return Unit.INSTANCE;
    }
}
