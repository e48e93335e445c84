/*
 * Predicate that is true exactly when the given Boolean is false.
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

public final class InvertBooleanPredicate implements Predicate<Boolean> {

    public static final InvertBooleanPredicate INSTANCE = new InvertBooleanPredicate();

    @Override
    public boolean test(Boolean value) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        // Unboxing a null Boolean throws NullPointerException, so callers must pass a non-null
        // value.
        return !value;
    }
}
