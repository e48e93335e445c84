/*
 * Turns any item, whatever its type or value, into Boolean.TRUE, so later stages see only that an
 * emission happened.
 */
package app.academy.practice2;

import io.reactivex.functions.Function;

public final class MapToTrue implements Function {

    public static final MapToTrue INSTANCE = new MapToTrue();

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
