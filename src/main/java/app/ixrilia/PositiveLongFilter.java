/*
 * Passes only values above zero, so 0 and negatives are dropped; a null value throws on unboxing.
 */
package app.ixrilia;

import io.reactivex.functions.Predicate;

public final class PositiveLongFilter implements Predicate<Long> {
    public static final PositiveLongFilter INSTANCE = new PositiveLongFilter();

    @Override
    public final boolean test(Long value) {
        return value > 0L;
    }
}
