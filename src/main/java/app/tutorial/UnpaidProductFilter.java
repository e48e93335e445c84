package app.tutorial;

import java.util.Objects;

public final class UnpaidProductFilter implements x.a.d0.o {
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
