/*
 * Passes its argument through unchanged, null included, via a shared INSTANCE, and declares no
 * checked exception.
 */
package s.w.a.p0.function;

import com.smaato.sdk.video.fi.CheckedFunction;

public final class IdentityCheckedFunction implements CheckedFunction {
    public static final IdentityCheckedFunction INSTANCE = new IdentityCheckedFunction();

    @Override
    public final Object apply(Object val) {
        return val;
    }
}
