/*
 * Wraps owner.refresh() in a Callable, so the refresh stream is built only when call runs and not
 * when this object is created. Each call builds a new stream.
 */
package app.getproduct;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

import z.v.c.k;

public final
class RefreshCallable implements Callable<Observable<? extends GetProductEffect>> {

  public final GetProductStore.Actor owner;

  public RefreshCallable(final GetProductStore.Actor owner) {
    this.owner = owner;
  }

  @Override
  public final Observable<? extends GetProductEffect> call() {
    final GetProductStore.Actor owner = this.owner;
    k.g(owner, "this$0");
    return owner.refresh();
  }
}
