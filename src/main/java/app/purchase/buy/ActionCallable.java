/*
 * Runs a purchase for a buy action through the in-app repository and turns the outcome into a
 * BuyProductEffect. It never throws, because every throwable becomes BuyProductEffectError.
 */
package app.purchase.buy;

import java.util.concurrent.Callable;

import z.v.c.k;

public final
class ActionCallable implements Callable<BuyProductEffect> {

  public final BuyProductStore.BuyProductExecutor owner;
  public final BuyProductAction action;

  public ActionCallable(final BuyProductStore.BuyProductExecutor owner, final BuyProductAction action) {
    this.owner = owner;
    this.action = action;
  }

  @Override
  public final BuyProductEffect call() {
    final BuyProductStore.BuyProductExecutor owner = this.owner;
    final BuyProductAction action = this.action;
    k.g(owner, "this$0");
    k.g(action, "$action");
    BuyProductEffect result;
    try {
      // The action must be a BuyProductActionBuy. Any other kind fails the cast inside the try and
      // comes back as BuyProductEffectError, the same as a repository error.
      final boolean done = owner.getInAppRepository().purchaseProduct(
              ((BuyProductAction.BuyProductActionBuy) action).getId(),
              ((BuyProductAction.BuyProductActionBuy) action).getSource().toString()
      );
      // A true result means the purchase went through. A false result is reported as a cancel for
      // the same product id.
      result = done ?
              new BuyProductEffect.BuyProductEffectSuccess(((BuyProductAction.BuyProductActionBuy) action).getId()) :
              new BuyProductEffect.BuyProductEffectCanceled(((BuyProductAction.BuyProductActionBuy) action).getId());
    } catch (final Throwable e) {
      result = new BuyProductEffect.BuyProductEffectError(e);
    }
    return result;
  }
}
