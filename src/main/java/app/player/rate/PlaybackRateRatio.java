/*
 * Derives a playback rate from a BPM state as current BPM divided by original BPM.
 */
package app.player.rate;

import app.bpm.BpmState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PlaybackRateRatio implements Function<BpmState, Float> {
    public static final PlaybackRateRatio INSTANCE = new PlaybackRateRatio();

    public PlaybackRateRatio() {
    }

    @Override // io.reactivex.functions.Function
    public final Float apply(BpmState bpmState) {
        Intrinsics.g(bpmState, "it");
        // Falls back to 1.0 when either BPM is null; for example current 126 and original 120 give
        // 126 / 120 = 1.05.
        return Float.valueOf((bpmState.currentBpm == null || bpmState.originalBpm == null) ? 1.0f : bpmState.currentBpm.floatValue() / bpmState.originalBpm.floatValue());
    }
}
