/*
 * Turns each Long tick count into a Float that moves away from start by 0.01 per tick. The value
 * rises when direction is positive, falls when it is negative and stays at start when direction is
 * zero.
 */
package app.crossfade;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class LongToRateMapper implements Function {
    public final long direction;
    public final float start;

    public LongToRateMapper(float start, long direction) {
        this.direction = direction;
        this.start = start;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        long direction = this.direction;
        // Only the sign of direction is used, not its size. For example, start 0.5, direction 3
        // and tick 10 give 1 * 0.01 * 10 + 0.5 = 0.6, and direction -7 with the same tick gives
        // 0.4.
        float start = this.start;
        Long l = (Long) obj;
        Intrinsics.g(l, "it");
        // Moves away from the start value by 0.01 per tick, in the direction's sign.
        return Float.valueOf((((long) 0) < direction ? 1 : (direction == ((long) 0) ? 0 : -1)) * 0.01f * ((float) l.longValue()) + start);
    }
}
