/*
 * Turns each Boolean into a TorvaToAction.SetSyncMode with that same value, using one shared
 * stateless instance.
 */
package app.torvato;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class BooleanWishMapper implements Function<Boolean, TorvaToAction> {
   public static final BooleanWishMapper instance = new BooleanWishMapper();

   @Override // io.reactivex.functions.Function
   public final TorvaToAction apply(Boolean it) {
      k.g(it, "it");
      return new TorvaToAction.SetSyncMode(it.booleanValue());
   }
}
