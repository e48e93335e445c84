package app.dj.fx.state;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Wraps each Boolean object, without unboxing it, in an FxStateUpdate.BaseStore. apply is
 * stateless, so the shared INSTANCE is reused.
 */
public final class BooleanOptionalMapper implements Function {
    public static final BooleanOptionalMapper INSTANCE = new BooleanOptionalMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.g(bool2, "it");
        return new FxStateUpdate.BaseStore<>(bool2);
    }
}
