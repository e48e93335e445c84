/*
 * Maps each Long from an Rx stream to an Integer one greater, so 0 becomes 1. The value is cast to
 * int before the addition.
 */
package app.onboarding2;

import z.v.c.k;

public final class PageIndexMapper implements io.reactivex.functions.Function<Long, Integer> {
    public static final PageIndexMapper instance = new PageIndexMapper();

    @Override
    public final Integer apply(Long obj) {
        Long l = (Long) obj;
        k.g(l, "it");
        return Integer.valueOf(((int) l.longValue()) + 1);
    }
}
