/*
 * Maps every item, whatever its type or value, to Boolean.TRUE, so downstream learns only that
 * something was emitted.
 */
package app.academy.practice2;

import io.reactivex.functions.Function;

public final class MapRequireTrue implements Function {

    public static final MapRequireTrue INSTANCE = new MapRequireTrue();

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
