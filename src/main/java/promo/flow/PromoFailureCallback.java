/*
 * Zero-argument callback that always reports PROMO_FAILED_TO_SHOW through its callbacks.
 * PromoInterstitialShowAction passes it to the ad manager as the failed-to-show handler.
 */
package promo.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromoFailureCallback extends Lambda implements Function0 {
    public final PromoFlowController.PromoCallbacks callbacks;

    public PromoFailureCallback(PromoFlowController.PromoCallbacks promoCallbacks) {
        super(0);
        this.callbacks = promoCallbacks;
    }

    @Override // z.v.b.Function0
    public Object invoke() {
        this.callbacks.notifyPromoFailedToShow();
        return Unit.INSTANCE;
    }
}
