/*
 * Combines two play states into one Boolean that is true only when both report playing; for
 * example, A playing while B is paused gives false.
 */
package app.dradelix;

import app.player.play.PlayState;

import io.reactivex.functions.BiFunction;

import z.v.c.k;

public final class BothPlayingCombiner implements BiFunction<PlayState, PlayState, Boolean> {
   public static final BothPlayingCombiner INSTANCE = new BothPlayingCombiner();

   @Override // io.reactivex.functions.BiFunction
   public final Boolean apply(PlayState playAState, PlayState playBState) {
      k.g(playAState, "playAState");
      k.g(playBState, "playBState");
      return Boolean.valueOf(playAState.playing && playBState.playing);
   }
}
