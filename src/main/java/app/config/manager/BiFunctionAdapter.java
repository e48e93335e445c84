/*
 * Lets a Kotlin Function2 serve as an RxJava BiFunction by forwarding both arguments to invoke and
 * casting the result to R without a check.
 */
package app.config.manager;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {

    public final Function2 function;

    public BiFunctionAdapter(Function2<T1, T2, R> function) {
        this.function = function;
    }

    @Override
    public final R apply(Object t1, Object t2) {
        return (R) function.invoke(t1, t2);
    }
}
