/*
 * Filter that lets a premium state through only once hasPremium is known. Both TRUE and FALSE
 * pass, and null is held back.
 */
package app.fx.effect.lock;

import app.purchase.premium.GetHasPremiumState;

public final class PremiumLoadedPredicate implements io.reactivex.functions.Predicate {
    public static final PremiumLoadedPredicate INSTANCE = new PremiumLoadedPredicate();

    @Override
    public final boolean test(Object obj) {
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState) obj;
        return getHasPremiumState.hasPremium != null;
    }
}
