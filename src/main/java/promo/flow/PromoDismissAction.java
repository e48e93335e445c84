/*
 * Zero-argument callback for when the promo is dismissed. If the shown flag is still false, it
 * removes the pending runnable from the handler and reports that the promo failed to show.
 * Otherwise it does nothing.
 */
package promo.flow;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PromoDismissAction extends Lambda<Unit> implements Function0<Unit> {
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
    public Unit invoke() {
        // PromoTimeoutRunnable sets this flag to true when it fires. After that this action is a
        // no-op, so the timeout's failure report is not followed by a second one.
        if (!shownFlag.element) {
            handler.removeCallbacks(runnable);
            callbacks.notifyPromoFailedToShow();
        }
        return Unit.INSTANCE;
    }
}
