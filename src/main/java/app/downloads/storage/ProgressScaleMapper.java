/*
 * Divides a tick count by 100 to give a progress fraction; for example, 25 becomes 0.25, and
 * values above 100 exceed 1.0.
 */
package app.downloads.storage;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class ProgressScaleMapper implements Function<Long, Float> {
    public static final ProgressScaleMapper INSTANCE = new ProgressScaleMapper();

    @Override // io.reactivex.functions.Function
    public Float apply(Long tick) {
        Intrinsics.g(tick, "");
        return Float.valueOf(((float) tick.longValue()) / 100.0f);
    }
}
