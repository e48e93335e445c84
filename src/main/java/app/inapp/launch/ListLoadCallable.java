/*
 * Reads the promo repository's in-app products and converts each one into a ProductInfo that
 * carries only its product id and type, with the other five constructor fields left null.
 */
package app.inapp.launch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import app.promo.config.model.ProductInfo;
import app.purchase2.InAppProduct;
import z.v.c.k;

public final
class ListLoadCallable implements Callable<List<? extends ProductInfo>> {

  public final LaunchInAppStore.Actor owner;

  public ListLoadCallable(final LaunchInAppStore.Actor owner) {
    this.owner = owner;
  }

  @Override
  public final List<? extends ProductInfo> call() {
    final LaunchInAppStore.Actor owner = this.owner;
    k.g(owner, "this$0");

    final Iterable<InAppProduct> products = owner.promoProductsRepository.dataSource.getProducts();
    final Collection<ProductInfo> destination
            = new ArrayList<>(x.a.b0.b.a_2.S(products, 10));
    // Each element is cast to InAppProduct and adds exactly one ProductInfo, so an empty product
    // source yields an empty list.
    for (final Object item : products) {
      destination.add(
              new ProductInfo(((InAppProduct) item).productId, ((InAppProduct) item)
              .productType, null, null, null, null, null)
      );
    }
    return z.p.h.C0(destination);
  }
}
