/*
 * Wraps each Float in a new ScratchEvent.PlaybackRateSet carrying that rate, so plain rate values
 * enter the flow as scratch events.
 */
package player.reverse;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class FloatToRateMapper implements Function<Float, ScratchEvent> {
    public static final FloatToRateMapper INSTANCE = new FloatToRateMapper();

    public FloatToRateMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final ScratchEvent.PlaybackRateSet apply(Float f) {
        Intrinsics.g(f, "it");
        return new ScratchEvent.PlaybackRateSet(f.floatValue());
    }
}
