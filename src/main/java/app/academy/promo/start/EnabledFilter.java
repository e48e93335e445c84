/*
 * Predicate that lets a Boolean emission pass a stream filter only when its value is true.
 */
package app.academy.promo.start;

import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class EnabledFilter implements Predicate {
    public static final EnabledFilter INSTANCE = new EnabledFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        k.g(it, "it");
        return it;
    }
}
