/*
 * Takes the product id out of a premium/product pair. requireNonNull throws on a null id, although
 * the filter in PremiumFeatureMapper drops such pairs before this map runs.
 */
package app.tutorial;

import java.util.Objects;

public final class ProductIdExtractor implements io.reactivex.functions.Function {
    public static final ProductIdExtractor INSTANCE = new ProductIdExtractor();

    public ProductIdExtractor() {
    }

    @Override
    public final Object apply(Object value) {
      kotlin.Pair pair = (kotlin.Pair) value;
      Object productId = pair.getSecond();
      Objects.requireNonNull(productId);
      return (String) productId;
    }
}
