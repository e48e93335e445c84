/*
 * Projects each PlayState down to its canPlay flag, so downstream code sees whether playing is
 * possible rather than whether it is happening.
 */
package player.reverse;

import app.player.play.PlayState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PlayStateFieldExtractor implements Function<PlayState, Boolean> {
    public static final PlayStateFieldExtractor INSTANCE = new PlayStateFieldExtractor();

    public PlayStateFieldExtractor() {
    }

    @Override // io.reactivex.functions.Function
    public final Boolean apply(PlayState playState) {
        Intrinsics.g(playState, "it");
        return playState.canPlay;
    }
}
