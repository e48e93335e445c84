package app.sync.gate;

import x.a.d0.m;

/**
 * Stateless, so one shared instance serves all callers; a null input throws on unboxing.
 */
public final class BooleanInverter implements m {
    public static final BooleanInverter INSTANCE = new BooleanInverter();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return Boolean.valueOf(!bool.booleanValue());
    }
}
