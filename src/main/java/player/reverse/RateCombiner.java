/*
 * Combines playback rate, reverse effect state and play state into one signed rate value.
 */
package player.reverse;

import app.dj.fx.state.EffectState;
import app.player.play.PlayState;
import app.player.rate.PlaybackRateState;

import io.reactivex.functions.Function3;

import z.v.c.Intrinsics;

public final class RateCombiner implements Function3<PlaybackRateState, EffectState, PlayState, Float> {
    public static final RateCombiner INSTANCE = new RateCombiner();

    public RateCombiner() {
    }

    // Effective rate: zero while stopped, negated while reversed.
    @Override // io.reactivex.functions.Function3
    public final Float apply(PlaybackRateState playbackRateState, EffectState effectState, PlayState playState) {
        Intrinsics.g(playbackRateState, "playbackRateState");
        Intrinsics.g(effectState, "reverseState");
        Intrinsics.g(playState, "playState");
        // Being stopped overrides everything, so the reverse flag and the stored rate are both
        // ignored here.
        if (!playState.playing) {
            return 0.0f;
        }
        // For example a rate of 1.2 gives -1.2 with reverse enabled and 1.2 without.
        return Float.valueOf(effectState.enabled ? -playbackRateState.playbackRate : playbackRateState.playbackRate);
    }
}
