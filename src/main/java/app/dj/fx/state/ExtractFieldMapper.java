package app.dj.fx.state;

import app.fx.store.FxState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Maps each FxState to its canFx field, returned as it is, with no wrapping or conversion.
 */
public final class ExtractFieldMapper implements Function {
    public static final ExtractFieldMapper INSTANCE = new ExtractFieldMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        FxState fxState2 = (FxState) obj;
        Intrinsics.g(fxState2, "it");
        return fxState2.canFx;
    }
}
