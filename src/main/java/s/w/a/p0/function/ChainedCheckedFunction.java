/*
 * Chains two checked functions: the input goes through inner first, and inner's result goes to
 * outer.
 */
package s.w.a.p0.function;

import com.smaato.sdk.video.fi.CheckedFunction;

public final class ChainedCheckedFunction implements CheckedFunction {
    public final CheckedFunction outer;
    public final CheckedFunction inner;

    public ChainedCheckedFunction(CheckedFunction outer, CheckedFunction inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object apply(Object val) throws Exception {
        // If inner throws, outer is never called. With inner x+1, outer x*2 and input 3, the
        // result is 8.
        return outer.apply(inner.apply(val));
    }

}
