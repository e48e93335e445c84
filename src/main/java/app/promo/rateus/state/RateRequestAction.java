/*
 * Action that, when run, asks the initialize effect handler given at construction to register its
 * promo interceptors; that handler is its only state.
 */
package app.promo.rateus.state;

import com.dradario.custompromos.promos.promo.PromoType;

import io.reactivex.functions.Action;

public final class RateRequestAction
implements Action {
    public final RateUsStoreImpl.InitializeEffectHandler this$0;

    public RateRequestAction(RateUsStoreImpl.InitializeEffectHandler initializeEffectHandler) {
        this.this$0 = initializeEffectHandler;
    }

    @Override
    public final void run() {
        RateUsStoreImpl.InitializeEffectHandler initializeEffectHandler = this.this$0;
        initializeEffectHandler.registerPromoInterceptors();
    }
}
