package app.dradelix;

import x.a.d0.m;

import z.v.c.k;

/**
 * Each flag becomes a SetPlayersPlayingAction with the same value.
 */
public final class BooleanToWishMapper implements m<Boolean, Object> {
   public static final BooleanToWishMapper INSTANCE = new BooleanToWishMapper();

   @Override // x.a.d0.m
   public final Object apply(Boolean it) {
      k.g(it, "it");
      return new TrackMixedAction.SetPlayersPlayingAction(it.booleanValue());
   }
}
