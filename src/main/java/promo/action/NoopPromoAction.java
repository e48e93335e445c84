/*
 * Promo action that does nothing beyond closing the promo: it checks that both arguments are
 * non-null, then invokes the close callback straight away.
 */
package promo.action;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoopPromoAction implements PromoAction {
    @Override
    public void perform(Activity activity, Function0<Unit> closePromo) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(closePromo, "closePromo");
        closePromo.invoke();
    }
}
