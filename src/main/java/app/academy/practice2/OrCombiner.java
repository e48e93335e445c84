/*
 * Combines two Boolean inputs by logical OR; both are unboxed before the test, so a null input
 * throws even if the other is true.
 */
package app.academy.practice2;

import io.reactivex.functions.BiFunction;

public final class OrCombiner implements BiFunction {

    public static final OrCombiner INSTANCE = new OrCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        boolean bool = (Boolean) obj;
        boolean bool2 = (Boolean) obj2;
        return Boolean.valueOf(bool || bool2);
    }
}
