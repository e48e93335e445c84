package app.tutorial;

import java.util.Objects;

public final class UnpaidProductFilter implements io.reactivex.functions.Predicate {
    public static final UnpaidProductFilter INSTANCE = new UnpaidProductFilter();

    public UnpaidProductFilter() {
    }

    @Override
    public final boolean test(Object value) {
      z.h pair = (z.h) value;
      // No premium yet and a known product id
      return !Objects.equals(pair.a, Boolean.TRUE) && pair.b != null;
    }
}
