/*
 * Checks premium/product pairs before the product id is extracted. A null premium flag counts as
 * no premium, so (null, id) passes, while (true, id) and (false, null) fail.
 */
package app.tutorial;

import java.util.Objects;

public final class UnpaidProductFilter implements io.reactivex.functions.Predicate {
    public static final UnpaidProductFilter INSTANCE = new UnpaidProductFilter();

    public UnpaidProductFilter() {
    }

    @Override
    public final boolean test(Object value) {
      kotlin.Pair pair = (kotlin.Pair) value;
      // No premium yet and a known product id
      return !Objects.equals(pair.getFirst(), Boolean.TRUE) && pair.getSecond() != null;
    }
}
