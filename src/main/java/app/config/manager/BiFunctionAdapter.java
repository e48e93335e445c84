package app.config.manager;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements io.reactivex.functions.BiFunction {

    public final Function2 function;

    public BiFunctionAdapter(Function2 function) {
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
