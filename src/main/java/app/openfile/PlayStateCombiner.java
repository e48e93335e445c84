/*
 * Builds a PlayViewModel from two sources: canPlay comes from the PlayState and playing comes from
 * the PlayButtonState. No other fields are read, and a new model is made for each pair.
 */
package app.openfile;

import app.player.play.PlayState;
import playbutton.PlayButtonState;

import io.reactivex.functions.BiFunction;

public final class PlayStateCombiner implements BiFunction<PlayState, PlayButtonState, PlayViewModel> {

    public static final PlayStateCombiner INSTANCE = new PlayStateCombiner();

    @Override
    public final PlayViewModel apply(PlayState o1, PlayButtonState o2) {
        PlayState playState = (PlayState) o1;
        PlayButtonState playButtonState = (PlayButtonState) o2;

        return new PlayViewModel(playState.canPlay, playButtonState.playing);
    }
}
