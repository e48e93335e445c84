/*
 * Action that, when run, calls allowSendEvents on the promo event repository of the initialize
 * effect handler it was built with.
 */
package app.promo.rateus.state;

import io.reactivex.functions.Action;

public final class RateCompleteAction
implements Action {
    public final RateUsStoreImpl.InitializeEffectHandler this$0;

    public RateCompleteAction(RateUsStoreImpl.InitializeEffectHandler initializeEffectHandler) {
        this.this$0 = initializeEffectHandler;
    }

    @Override
    public final void run() {
        this.this$0.getPromoEventRepository().allowSendEvents();
    }
}
