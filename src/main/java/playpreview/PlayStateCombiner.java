/*
 * Merges the player's PlayState and the play button's state into one PlayPreviewState, taking
 * canPlay from the first and playing from the second. A single shared instance is used because it
 * holds no state, and a null input fails the parameter checks.
 */
package playpreview;

import app.player.play.PlayState;

import playbutton.PlayButtonState;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStateCombiner implements BiFunction<PlayState, PlayButtonState, PlayPreviewState> {

    public static final PlayStateCombiner instance = new PlayStateCombiner();

    @Override
    public final PlayPreviewState apply(PlayState t1, PlayButtonState t2) {
        PlayState playState = (PlayState) t1;
        PlayButtonState playButtonState = (PlayButtonState) t2;
        Intrinsics.checkNotNullParameter(playState, "playState");
        Intrinsics.checkNotNullParameter(playButtonState, "playButtonState");
        return new PlayPreviewState(playState.canPlay, playButtonState.playing);
    }
}
