package app.fx.store;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Turns each Boolean into an FxWish.CanFx with the same value.
 */
public final class BooleanToStateMapper implements Function {
    public static final BooleanToStateMapper INSTANCE = new BooleanToStateMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.g(bool2, "it");
        return new FxWish.CanFx(bool2.booleanValue());
    }
}
