/*
 * Wraps each premium-status boolean into GetHasPremiumEffectLoaded. INSTANCE is shared because the
 * mapper keeps no state.
 */
package app.purchase.premium;

import io.reactivex.functions.Function;

import z.v.c.k;

public final
class WrapResultMapper implements Function<Boolean, GetHasPremiumEffect> {

  public static final WrapResultMapper INSTANCE = new WrapResultMapper();

  @Override
  public final GetHasPremiumEffect apply(final Boolean it) {
    k.g(it, "it");
    return new GetHasPremiumEffect.GetHasPremiumEffectLoaded(it);
  }
}
