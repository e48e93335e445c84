/*
 * The same always-accepting Boolean predicate for the explore tracks code, exposed as INSTANCE.
 * The value is cast to Boolean but never decides the result.
 */
package app.tidal.tracks.explore;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

/** Lets every emitted value through. */
public final class AlwaysTruePredicate implements Predicate {

    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final boolean test(Object obj) {
        Intrinsics.g((Boolean) obj, "it");
        return true;
    }
}
