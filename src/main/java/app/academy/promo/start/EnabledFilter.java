package app.academy.promo.start;

import x.a.d0.o;
import z.v.c.k;

/**
 * Lets only true flags through; false values emit nothing downstream.
 */
public final class EnabledFilter implements o {
    public static final EnabledFilter INSTANCE = new EnabledFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean it = (Boolean) obj;
        k.g(it, "it");
        return it;
    }
}
