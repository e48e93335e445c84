/*
 * Promo action whose URL may be null: when one is present it passes the activity and URL to
 * t_2.h0, and in either case it then invokes the close callback.
 */
package promo.action;

import android.app.Activity;

import com.facebook.login.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalUrlPromoAction implements PromoAction {
    public final String url;

    /**
     * Accepts null, unlike UrlPromoAction, whose constructor rejects it.
     */
    public OptionalUrlPromoAction(String str) {
        this.url = str;
    }

    @Override
    public void perform(Activity activity, Function0<Unit> closePromo) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(closePromo, "closePromo");
        if (url != null) {
            t_2.h0(activity, url);
        }
        closePromo.invoke();
    }
}
