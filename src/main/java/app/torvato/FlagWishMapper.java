/*
 * Turns each Boolean into a TorvaToAction.SetCanJump with that same value, so true gives
 * SetCanJump(true) and false gives SetCanJump(false).
 */
package app.torvato;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class FlagWishMapper implements Function<Boolean, TorvaToAction> {
   public static final FlagWishMapper instance = new FlagWishMapper();

   @Override // io.reactivex.functions.Function
   public final TorvaToAction apply(Boolean it) {
      k.g(it, "it");
      return new TorvaToAction.SetCanJump(it.booleanValue());
   }
}
