package app.util;

public class WrappedBiFunction implements io.reactivex.functions.BiFunction {
    public volatile io.reactivex.functions.BiFunction function;

    public WrappedBiFunction(Object o) {
    }

    @Override
    public Object apply(Object t, Object u) throws Exception {
        // Until function is assigned, every call returns false rather than failing.
        if (function == null) {
            return false;
        } else {
            return function.apply(t, u);
        }
    }

}
