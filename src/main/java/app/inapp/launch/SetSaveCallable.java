/*
 * Saves a product set into the in-app repository and reports the outcome as a LaunchInAppEffect
 * instead of throwing, since every throwable is caught.
 */
package app.inapp.launch;

import java.util.Set;
import java.util.concurrent.Callable;

import app.purchase2.InAppProduct;
import z.v.c.k;

public final
class SetSaveCallable implements Callable<LaunchInAppEffect> {

  public final LaunchInAppStore.Actor owner;
  public final Set<? extends InAppProduct> items;

  public SetSaveCallable(final LaunchInAppStore.Actor owner, final Set<? extends InAppProduct> items) {
    this.owner = owner;
    this.items = items;
  }

  @Override
  public final LaunchInAppEffect call() {
    final LaunchInAppStore.Actor owner = this.owner;
    final Set<? extends InAppProduct> it = this.items;
    k.g(owner, "this$0");
    k.g(it, "$it");

    LaunchInAppEffect result;
    try {
      owner.inAppRepository.setProducts(it);
      result = LaunchInAppEffect.SetProductsSuccess.INSTANCE;
    } catch (final Throwable e) {
      // If saving the given set fails, the repository is reset to the promo defaults. Any error
      // from that fallback is swallowed, and the returned effect carries only the first error.
      try {
        owner.inAppRepository.setProducts(owner.promoProductsRepository.defaultProducts());
      } catch (final Throwable noop) {
      }
      result = new LaunchInAppEffect.SetProductsError(e);
    }
    return result;
  }
}
