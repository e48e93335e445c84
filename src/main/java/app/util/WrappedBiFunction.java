/*
 * Forwards apply to the function field, which is volatile so an assignment made on another thread
 * is seen; while it is null, apply returns Boolean false.
 */
package app.util;

public class WrappedBiFunction<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    public volatile io.reactivex.functions.BiFunction function;

    public WrappedBiFunction(Object o) {
    }

    @Override
    public Object apply(Object t, Object u) throws Exception {
        if (function == null) {
            return false;
        } else {
            return function.apply(t, u);
        }
    }

}
