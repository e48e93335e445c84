/*
 * Adapts a Kotlin one-argument function to an RxJava mapping Function, returning its result
 * through an unchecked cast to R.
 */
package app.config.helper;

public final class FunctionMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionMapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(Object input) {
        return (R) this.function.invoke(input);
    }
}
