package app.getproduct;

import x.a.d0.m;
import x.a.q;

import z.v.c.k;

/**
 * The Boolean value is never read. Every value received starts a fresh refresh from the owner.
 */
public final
class ConnectedRefreshMapper implements m<Boolean, q<? extends GetProductEffect>> {

  public final GetProductStore.Actor owner;

  public ConnectedRefreshMapper(final GetProductStore.Actor owner) {
    this.owner = owner;
  }

  @Override
  public final q<? extends GetProductEffect> apply(final Boolean it) {
    final GetProductStore.Actor owner = this.owner;
    k.g(owner, "this$0");
    k.g(it, "it");
    return owner.refresh();
  }
}
