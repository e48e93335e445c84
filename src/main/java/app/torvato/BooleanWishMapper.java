package app.torvato;

import x.a.d0.m;

import z.v.c.k;

/**
 * Each flag becomes a SetSyncModeAction with the same value.
 */
public final class BooleanWishMapper implements m<Boolean, TorvaToAction> {
   public static final BooleanWishMapper instance = new BooleanWishMapper();

   @Override // x.a.d0.m
   public final TorvaToAction apply(Boolean it) {
      k.g(it, "it");
      return new TorvaToAction.SetSyncModeAction(it.booleanValue());
   }
}
