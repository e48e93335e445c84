/*
 * Turns each Boolean into a SetPlayersPlayingAction with the same value, through one shared
 * stateless INSTANCE.
 */
package app.dradelix;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class BooleanToWishMapper implements Function<Boolean, TrackMixedAction> {
   public static final BooleanToWishMapper INSTANCE = new BooleanToWishMapper();

   @Override // io.reactivex.functions.Function
   public final TrackMixedAction apply(Boolean it) {
      k.g(it, "it");
      return new TrackMixedAction.SetPlayersPlayingAction(it.booleanValue());
   }
}
