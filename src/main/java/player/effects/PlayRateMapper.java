/*
 * Maps each PlayState to a new PositionAction.SetPlaying carrying its playing flag, so position
 * tracking follows whether the player is playing.
 */
package player.effects;

import app.deck.position.PositionAction;
import app.player.play.PlayState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PlayRateMapper implements Function<PlayState, PositionAction> {
    public static final PlayRateMapper INSTANCE = new PlayRateMapper();

    public PlayRateMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PositionAction apply(PlayState playState) {
        Intrinsics.g(playState, "it");
        return new PositionAction.SetPlaying(playState.playing);
    }
}
