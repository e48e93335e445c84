/*
 * Predicate that keeps only true values, shared through the stateless INSTANCE singleton.
 */
package app.getproduct;

import io.reactivex.functions.Predicate;

import z.v.c.k;

public final
class TrueFilter implements Predicate<Boolean> {

  public static final TrueFilter INSTANCE = new TrueFilter();

  @Override
  public final boolean test(final Boolean it) {
    k.g(it, "it");
    return it.booleanValue();
  }
}
