package app.util;

public class WrappedBiFunction implements x.a.d0.c {
    public volatile x.a.d0.c function;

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
