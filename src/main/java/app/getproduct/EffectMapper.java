/*
 * Turns a product-loading result into the effects to emit. A success passes through as a one-item
 * ObservableJust. A failure is tied to the network monitor's isConnected stream, so that a true
 * connectivity value can start a refresh through ConnectedRefreshMapper.
 */
package app.getproduct;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.Observable;

import z.v.c.k;

public final
class EffectMapper implements Function<GetProductEffect, Observable<GetProductEffect>> {

  public final GetProductStore.Actor owner;

  public EffectMapper(final GetProductStore.Actor owner) {
    this.owner = owner;
  }

  @Override
  public final Observable<GetProductEffect> apply(final GetProductEffect effect) {
    final GetProductStore.Actor owner = this.owner;
    k.g(owner, "this$0");
    k.g(effect, "effect");

    final Observable<GetProductEffect> result;
    // Loading is not a valid input here and is rejected with IllegalArgumentException, so callers
    // may pass only Success or Failure.
    if (k.c(effect, GetProductEffect.Loading.INSTANCE)) {
      throw new IllegalArgumentException();
    } else if (effect instanceof GetProductEffect.Success) {
      result = new ObservableJust<>(effect);
    }
    // Failure.
    else if ((effect instanceof GetProductEffect.Failure)) {
      // The failure is used twice: it is an argument in the chain, and it is captured by
      // ErrorEffectMapper, which answers any throwable with this same failure effect.
      result = owner.networkMonitor
              .isConnected()
              // Pass if is connected.
              .s(TrueFilter.INSTANCE)
              .t()
              // Connected. Start refresh.
              .i(new ConnectedRefreshMapper(owner))
              .p()
              .L(effect)
              // If the refresh fails.
              .I(new ErrorEffectMapper(effect));
    } else {
      // Reached only for a GetProductEffect subtype other than Loading, Success or Failure.
      throw new NoWhenBranchMatchedException();
    }
    return result;
  }
}
