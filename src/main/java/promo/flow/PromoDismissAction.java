package promo.flow;

import android.os.Handler;

import z.Unit;
import z.v.c.BooleanRef;
import z.v.c.Lambda;
import z.v.b.Function0;

/**
 * Reports a failed show only while shownFlag is unset. Once the timeout has fired, it has already
 * reported the failure.
 */
public final class PromoDismissAction extends Lambda implements Function0 {
    public final BooleanRef shownFlag;

    public final Handler handler;

    public final Runnable runnable;

    public final PromoFlowController.PromoCallbacks callbacks;

    public PromoDismissAction(BooleanRef shownFlag, Handler handler, Runnable runnable, PromoFlowController.PromoCallbacks callbacks) {
        super(0);
        this.shownFlag = shownFlag;
        this.handler = handler;
        this.runnable = runnable;
        this.callbacks = callbacks;
    }

    @Override // z.v.b.Function0
    public Object invoke() {
        if (!shownFlag.a) {
            // The timeout is removed before notifying, so the same promo is not reported as failed
            // twice.
            handler.removeCallbacks(runnable);
            callbacks.notifyPromoFailedToShow();
        }
        return Unit.a;
    }
}
