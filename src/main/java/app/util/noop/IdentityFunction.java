/*
 * Shared stateless function that returns its argument itself, not a copy; null passes through
 * unchanged.
 */
package app.util.noop;

import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;

/**
 * {@link Function} that returns its input argument.
 */
public final class IdentityFunction implements Function {

    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    public final Object apply(Object object) {
        int ignored = FunctionUtils.a;
        return object;
    }
}
