package app.downloads.storage;

import x.a.d0.Predicate;

import z.v.c.Intrinsics;

public final class PositiveLongFilter implements Predicate<Long> {
    public static final PositiveLongFilter INSTANCE = new PositiveLongFilter();

    @Override // x.a.d0.Predicate
    public boolean test(Long tick) {
        Intrinsics.g(tick, "");
        return tick.longValue() > 0;
    }
}
