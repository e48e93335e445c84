/*
 * Combines two booleans as first AND NOT second: (true, false) gives true, while (true, true) or
 * any false first gives false.
 */
package app.signin.state;

import io.reactivex.functions.BiFunction;

public final class BooleanAndNotCombiner implements BiFunction {
    public static final BooleanAndNotCombiner INSTANCE = new BooleanAndNotCombiner();

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        return Boolean.valueOf(((Boolean) obj).booleanValue() && !((Boolean) obj2).booleanValue());
    }
}
