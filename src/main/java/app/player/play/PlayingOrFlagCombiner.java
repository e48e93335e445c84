/*
 * Combines a play button state with a Boolean flag into one Boolean that is true when the button
 * reports playing or the flag is set.
 */
package app.player.play;

import playbutton.PlayButtonState;

import io.reactivex.functions.BiFunction;

import z.v.c.Intrinsics;

public final class PlayingOrFlagCombiner implements BiFunction<PlayButtonState, Boolean, Boolean> {
    public static final PlayingOrFlagCombiner INSTANCE = new PlayingOrFlagCombiner();

    public PlayingOrFlagCombiner() {
    }

    @Override // io.reactivex.functions.BiFunction
    public final Boolean apply(PlayButtonState playButtonState, Boolean bool) {
        Intrinsics.g(playButtonState, "playButtonState");
        return playButtonState.playing || bool;
    }
}
