package app.inapp.launch;

import java.util.Set;

import app.purchase2.InAppProduct;
import x.a.d0.m;
import x.a.e0.e.e.a0_2;
import x.a.q;

import z.v.c.k;

/**
 * Hands each received product set to a new SetSaveCallable bound to the same owner. The set itself
 * is not copied here.
 */
public final
class SetSaveMapper implements m<Set<? extends InAppProduct>, q<LaunchInAppEffect>> {

  public final LaunchInAppStore.Actor owner;

  public SetSaveMapper(final LaunchInAppStore.Actor owner) {
    this.owner = owner;
  }

  @Override
  public final q<LaunchInAppEffect> apply(final Set<? extends InAppProduct> it) {
    final LaunchInAppStore.Actor owner = this.owner;
    k.g(owner, "this$0");
    k.g(it, "it");
    return (new a0_2<LaunchInAppEffect>(new SetSaveCallable(owner, it)))
            .L(LaunchInAppEffect.SetProductsStart.INSTANCE) // Loading
            ;
  }
}
