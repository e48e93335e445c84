package app.config.manager;

import z.v.b.p;

public final class BiFunctionAdapter implements x.a.d0.c {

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
