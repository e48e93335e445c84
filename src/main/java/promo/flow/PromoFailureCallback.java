package promo.flow;

import z.Unit;
import z.v.b.Function0;
import z.v.c.Lambda;

/**
 * Used as the failed-to-show callback. It always reports a failure and never checks a shown flag.
 */
public final class PromoFailureCallback extends Lambda implements Function0 {
    public final PromoFlowController.PromoCallbacks callbacks;

    public PromoFailureCallback(PromoFlowController.PromoCallbacks promoCallbacks) {
        super(0);
        this.callbacks = promoCallbacks;
    }

    @Override // z.v.b.Function0
    public Object invoke() {
        this.callbacks.notifyPromoFailedToShow();
        return Unit.a;
    }
}
