/*
 * Maps a play button state to a play wish: playing gives the shared PlayRequest instance and not
 * playing gives the shared PauseRequest instance, so the button state drives play and pause.
 */
package player.effects;

import app.player.play.PlayWish;
import playbutton.PlayButtonState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PlayButtonToState implements Function<PlayButtonState, PlayWish> {
    public static final PlayButtonToState INSTANCE = new PlayButtonToState();

    public PlayButtonToState() {
    }

    @Override // io.reactivex.functions.Function
    public final PlayWish apply(PlayButtonState playButtonState) {
        Intrinsics.g(playButtonState, "it");
        return playButtonState.playing ? PlayWish.PlayRequest.INSTANCE : PlayWish.PauseRequest.INSTANCE;
    }
}
