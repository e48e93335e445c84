/*
 * Reduces a premium state to a non-null Boolean: a hasPremium of null becomes FALSE, and any other
 * value passes through unchanged.
 */
package app.beltera;

import app.purchase.premium.GetHasPremiumState;
import io.reactivex.functions.Function;

public final class OrFalseFlagMapper implements Function {
    public static final OrFalseFlagMapper instance = new OrFalseFlagMapper();

    @Override
    public final Object apply(Object obj) {
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState) obj;
        Boolean b = getHasPremiumState.hasPremium;
        return b == null ? Boolean.FALSE : b;
    }
}
