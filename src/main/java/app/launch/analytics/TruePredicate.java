/*
 * Predicate that lets a Boolean emission pass a filter only when it is true; false values are
 * dropped.
 */
package app.launch.analytics;

import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class TruePredicate implements Predicate {
    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        k.g(it, "it");
        return it;
    }
}
