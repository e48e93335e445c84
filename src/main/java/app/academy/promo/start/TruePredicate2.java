/*
 * Predicate that keeps only Boolean emissions whose value is true and drops the false ones from
 * the stream it filters.
 */
package app.academy.promo.start;

import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class TruePredicate2 implements Predicate {
    public static final TruePredicate2 INSTANCE = new TruePredicate2();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        k.g(it, "it");
        return it;
    }
}
