package app.downloads.storage;

import x.a.d0.Function;

import z.v.c.Intrinsics;

public final class ProgressScaleMapper implements Function<Long, Float> {
    public static final ProgressScaleMapper INSTANCE = new ProgressScaleMapper();

    @Override // x.a.d0.Function
    public Float apply(Long tick) {
        Intrinsics.g(tick, "");
        return Float.valueOf(((float) tick.longValue()) / 100.0f);
    }
}
