/*
 * Keeps only ticks above zero, so an interval's first value 0 is dropped, and progress from
 * PollingTickMapper starts at 0.01.
 */
package app.downloads.storage;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class PositiveLongFilter implements Predicate<Long> {
    public static final PositiveLongFilter INSTANCE = new PositiveLongFilter();

    @Override // io.reactivex.functions.Predicate
    public boolean test(Long tick) {
        Intrinsics.g(tick, "");
        return tick.longValue() > 0;
    }
}
