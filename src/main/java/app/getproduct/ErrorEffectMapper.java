/*
 * Replaces any throwable with the effect captured at construction, so an error comes out as that
 * fixed effect and the throwable itself is dropped.
 */
package app.getproduct;

import io.reactivex.functions.Function;

import z.v.c.k;

public final
class ErrorEffectMapper implements Function<Throwable, GetProductEffect> {

  public final GetProductEffect effect;

  public ErrorEffectMapper(final GetProductEffect effect) {
    this.effect = effect;
  }

  @Override
  public final GetProductEffect apply(final Throwable it) {
    final GetProductEffect effect = this.effect;
    k.g(effect, "$effect");
    k.g(it, "it");
    return effect;
  }
}
