/*
 * Forwards every load error into the data source's errors stream through onNext, so failures
 * surface on that stream.
 */
package app.localtrack.data;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final
class ErrorConsumer implements Consumer<Throwable> {

  public final LocalTrackDataSource owner;

  public ErrorConsumer(final LocalTrackDataSource owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(final Throwable it) {
    final LocalTrackDataSource owner = this.owner;
    k.g(owner, "this$0");
    owner.errors.onNext(it);
  }
}
