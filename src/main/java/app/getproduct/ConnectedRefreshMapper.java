/*
 * Maps a connectivity value to a new refresh stream from the owning actor. The boolean is never
 * inspected, so every value that reaches apply starts another owner.refresh().
 */
package app.getproduct;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import z.v.c.k;

public final
class ConnectedRefreshMapper implements Function<Boolean, Observable<? extends GetProductEffect>> {

  public final GetProductStore.Actor owner;

  public ConnectedRefreshMapper(final GetProductStore.Actor owner) {
    this.owner = owner;
  }

  @Override
  public final Observable<? extends GetProductEffect> apply(final Boolean it) {
    final GetProductStore.Actor owner = this.owner;
    k.g(owner, "this$0");
    k.g(it, "it");
    return owner.refresh();
  }
}
