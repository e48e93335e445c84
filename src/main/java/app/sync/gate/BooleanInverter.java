/*
 * Stateless RxJava Function that negates a Boolean, so one shared INSTANCE serves every caller.
 */
package app.sync.gate;

import io.reactivex.functions.Function;

public final class BooleanInverter implements Function {
    public static final BooleanInverter INSTANCE = new BooleanInverter();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null input throws NullPointerException when it is unboxed.
        return Boolean.valueOf(!bool.booleanValue());
    }
}
