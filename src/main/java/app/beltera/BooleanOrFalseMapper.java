/*
 * Reads hasPremium from a premium state and turns null into false, so later steps always get a
 * non-null Boolean.
 */
package app.beltera;

import app.purchase.premium.GetHasPremiumState;
import io.reactivex.functions.Function;

public final class BooleanOrFalseMapper implements Function {
    public static final BooleanOrFalseMapper instance = new BooleanOrFalseMapper();

    @Override
    public final Object apply(Object obj) {
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState) obj;
        Boolean b = getHasPremiumState.hasPremium;
        return b == null ? Boolean.FALSE : b;
    }
}
