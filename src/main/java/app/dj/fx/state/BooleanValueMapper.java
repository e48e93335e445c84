package app.dj.fx.state;

import x.a.d0.Function;

import z.v.c.Intrinsics;

/**
 * Wraps each Boolean in an FxStateUpdate.BooleanValue holding that same Boolean.
 */
public final class BooleanValueMapper implements Function {
    public static final BooleanValueMapper INSTANCE = new BooleanValueMapper();

    @Override // x.a.d0.Function
    public final Object apply(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.g(bool2, "it");
        return new FxStateUpdate.BooleanValue<>(bool2);
    }
}
