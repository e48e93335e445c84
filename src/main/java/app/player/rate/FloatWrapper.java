/*
 * Wraps each Float rate in a new PlaybackRateEffect.SetPlaybackRate with the same value, so
 * computed rates become effects that set playback speed.
 */
package app.player.rate;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class FloatWrapper implements Function<Float, PlaybackRateEffect> {
    public static final FloatWrapper INSTANCE = new FloatWrapper();

    public FloatWrapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PlaybackRateEffect apply(Float f) {
        Intrinsics.g(f, "it");
        return new PlaybackRateEffect.SetPlaybackRate(f.floatValue());
    }
}
