/*
 * Composes two checked functions so that outer receives whatever inner returns.
 */
package s.w.a.p0.function;

import com.smaato.sdk.video.fi.CheckedFunction;

public final class ComposedCheckedFunction implements CheckedFunction {
    public final CheckedFunction outer;
    public final CheckedFunction inner;

    public ComposedCheckedFunction(CheckedFunction outer, CheckedFunction inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object apply(Object val) throws Exception {
        // An exception from either function propagates unchanged. For inner x*2, outer x-1 and
        // input 5, inner gives 10 and outer gives 9.
        return outer.apply(inner.apply(val));
    }

}
