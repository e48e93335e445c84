/*
 * Kotlin function reference of arity 0 bound to a BannerActivity; invoking it finishes that
 * activity with result code 4541.
 */
package app.promo.activity2;

import com.dradario.custompromos.promos.activities.BannerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BannerCloseAction extends FunctionReferenceImpl implements Function0 {
    public BannerCloseAction(BannerActivity activity) {
        // The name and signature strings only describe the reference; the behaviour comes from
        // invoke below.
        super(0, activity, BannerActivity.class, "closePromoWithClickAction", "closePromoWithClickAction()V", 0);
    }

    @Override
    public Unit invoke() {
        ((BannerActivity) receiver).finishWithResult(4541);
        return Unit.INSTANCE;
    }
}
