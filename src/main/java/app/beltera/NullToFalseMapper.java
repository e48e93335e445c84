/*
 * Maps a premium state to its hasPremium value and turns null into FALSE; a state holding null
 * gives false, and one holding true gives true.
 */
package app.beltera;

import app.purchase.premium.GetHasPremiumState;
import io.reactivex.functions.Function;

public final class NullToFalseMapper implements Function {
    public static final NullToFalseMapper instance = new NullToFalseMapper();

    @Override
    public final Object apply(Object obj) {
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState) obj;
        Boolean b = getHasPremiumState.hasPremium;
        return b == null ? Boolean.FALSE : b;
    }
}
