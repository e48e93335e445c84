package app.dj.fx.state;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Wraps each Boolean object as is in an FxStateUpdate.BooleanValue. apply keeps no state, so the
 * one shared INSTANCE is enough.
 */
public final class BooleanValueMapper implements Function {
    public static final BooleanValueMapper INSTANCE = new BooleanValueMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.g(bool2, "it");
        return new FxStateUpdate.BooleanValue<>(bool2);
    }
}
