package promo.action;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every implementation shown here invokes closePromo exactly once, at the end of perform.
 */
public interface PromoAction {
    /**
     * Performs the promo's action and closes the promo.
     *
     * @param activity Activity from which the promo has been opened.
     * @param closePromo Closes the promo.
     */
    void perform(Activity activity, Function0<Unit> closePromo);
}
