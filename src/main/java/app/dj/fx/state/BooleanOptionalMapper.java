package app.dj.fx.state;

import x.a.d0.Function;

import z.v.c.Intrinsics;

/**
 * Wraps each Boolean in an FxStateUpdate.BaseStore holding that same Boolean.
 */
public final class BooleanOptionalMapper implements Function {
    public static final BooleanOptionalMapper INSTANCE = new BooleanOptionalMapper();

    @Override // x.a.d0.Function
    public final Object apply(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.g(bool2, "it");
        return new FxStateUpdate.BaseStore<>(bool2);
    }
}
