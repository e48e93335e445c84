package player.reverse;

import x.a.d0.Function;

import z.v.c.Intrinsics;

public final class FloatToRateMapper implements Function<Float, ScratchEvent> {
    public static final FloatToRateMapper INSTANCE = new FloatToRateMapper();

    public FloatToRateMapper() {
    }

    @Override // x.a.d0.Function
    public final ScratchEvent.PlaybackRateSet apply(Float f) {
        Intrinsics.g(f, "it");
        // The value is forwarded without change, including negative or zero rates.
        return new ScratchEvent.PlaybackRateSet(f.floatValue());
    }
}
