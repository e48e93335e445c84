/*
 * Promo action with a required URL: the constructor rejects null, and perform passes the activity
 * and URL to t_2.h0 before invoking the close callback.
 */
package promo.action;

import android.app.Activity;

import com.facebook.login.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UrlPromoAction implements PromoAction {
    public final String url;

    public UrlPromoAction(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public void perform(Activity activity, Function0<Unit> closePromo) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(closePromo, "closePromo");
        t_2.h0(activity, url);
        // Runs only after t_2.h0 returns, so an exception thrown there leaves the promo open.
        closePromo.invoke();
    }
}
