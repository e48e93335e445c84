/*
 * Wraps each boolean into a GetWebInfoUpdatedEffect.Loaded, using one shared stateless instance
 * for every call.
 */
package app.inapp.webinfo;

import io.reactivex.functions.Function;

import z.v.c.k;

public final
class WrapStateMapper implements Function<Boolean, GetWebInfoUpdatedEffect> {

  public static final WrapStateMapper INSTANCE = new WrapStateMapper();

  @Override
  public final GetWebInfoUpdatedEffect apply(final Boolean it) {
    k.g(it, "it");
    return new GetWebInfoUpdatedEffect.Loaded(it);
  }
}
