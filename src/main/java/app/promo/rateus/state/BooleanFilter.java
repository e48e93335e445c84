/*
 * Stateless predicate that passes only true values; a null input throws NullPointerException on
 * unboxing.
 */
package app.promo.rateus.state;

import io.reactivex.functions.Predicate;

public final class BooleanFilter
implements Predicate<Boolean> {
    public static final BooleanFilter INSTANCE = new BooleanFilter();

    @Override
    public final boolean test(Boolean bl) {
        return bl;
    }
}
