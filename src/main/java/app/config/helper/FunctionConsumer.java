/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by calling it with each received
 * value; the function's return value is not kept.
 */
package app.config.helper;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        z.v.c.k.f(result, "invoke(...)");
    }
}
