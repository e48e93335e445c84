/*
 * Pairs the premium state's hasPremium flag with the product state's id so later stages can filter
 * on both. Either element may be null, and combineLatest calls this each time either source emits.
 */
package app.tutorial;

import app.getproduct.GetProductState;
import app.purchase.premium.GetHasPremiumState;

public final class ProductPairCombiner implements io.reactivex.functions.BiFunction {
    public static final ProductPairCombiner INSTANCE = new ProductPairCombiner();

    public ProductPairCombiner() {
    }

    @Override
    public final Object apply(Object first, Object second) {
      GetHasPremiumState hasPremiumState = (GetHasPremiumState) first;
      GetProductState productState = (GetProductState) second;
      Boolean hasPremium = hasPremiumState.hasPremium;
      String productId = productState.getProductId();
      return new kotlin.Pair<>(hasPremium, productId);
    }
}
