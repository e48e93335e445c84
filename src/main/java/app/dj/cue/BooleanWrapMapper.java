package app.dj.cue;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Wraps each Boolean in a CueWish.SetCanCue with the same value. apply is stateless, so the shared
 * INSTANCE is reused.
 */
public final class BooleanWrapMapper implements Function {
    public static final BooleanWrapMapper INSTANCE = new BooleanWrapMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.g(bool2, "it");
        return new CueWish.SetCanCue(bool2.booleanValue());
    }
}
