package app.config.manager;

import z.v.b.p;

public final class BiFunctionAdapter implements io.reactivex.functions.BiFunction {

    public final p function;

    public BiFunctionAdapter(p function) {
        this.function = function;
    }

    /**
     * Passes both arguments, in order, to the wrapped function and returns its result.
     */
    @Override
    public final Object apply(Object t1, Object t2) {
        return function.invoke(t1, t2);
    }
}
