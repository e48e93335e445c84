package app.dradelix;

import app.player.play.PlayState;

import x.a.d0.c;

import z.v.c.k;

/**
 * Yields true only when both player A and player B are playing; one stopped player gives false.
 */
public final class BothPlayingCombiner implements c<PlayState, PlayState, Boolean> {
   public static final BothPlayingCombiner INSTANCE = new BothPlayingCombiner();

   @Override // x.a.d0.c
   public final Boolean apply(PlayState playAState, PlayState playBState) {
      k.g(playAState, "playAState");
      k.g(playBState, "playBState");
      return Boolean.valueOf(playAState.playing && playBState.playing);
   }
}
