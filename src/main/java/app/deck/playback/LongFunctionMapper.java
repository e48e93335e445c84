/*
 * Ignores the Long value it receives. For each item, it reads the current peak for the owner's
 * djPlayer from the owner's audio object, so a stream of ticks becomes a stream of fresh peak
 * readings.
 */
package app.deck.playback;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class LongFunctionMapper implements Function {
    public final PeakMeterFeatureImpl.PeakMeterEffect owner;

    public LongFunctionMapper(PeakMeterFeatureImpl.PeakMeterEffect peakMeterEffect) {
        this.owner = peakMeterEffect;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PeakMeterFeatureImpl.PeakMeterEffect peakMeterEffect = this.owner;
        Long l = (Long) obj;
        Intrinsics.g(peakMeterEffect, "this$0");
        Intrinsics.g(l, "it");
        return peakMeterEffect.audio.getPeak(peakMeterEffect.djPlayer);
    }
}
