/*
 * A single shared predicate whose result never depends on the Boolean it receives, so false values
 * are kept just like true ones.
 */
package app.tidal.playlists;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

/** Lets every emitted value through. */
public final class AlwaysTrueBooleanPredicate implements Predicate {

    public static final AlwaysTrueBooleanPredicate instance = new AlwaysTrueBooleanPredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.g(bool, "it");
        return true;
    }
}
