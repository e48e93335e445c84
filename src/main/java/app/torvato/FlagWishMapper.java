package app.torvato;

import x.a.d0.m;

import z.v.c.k;

/**
 * Each flag becomes a SetCanJumpAction with the same value.
 */
public final class FlagWishMapper implements m<Boolean, TorvaToAction> {
   public static final FlagWishMapper instance = new FlagWishMapper();

   @Override // x.a.d0.m
   public final TorvaToAction apply(Boolean it) {
      k.g(it, "it");
      return new TorvaToAction.SetCanJumpAction(it.booleanValue());
   }
}
