package app.player.play;

import x.a.d0.Function;

import z.v.c.Intrinsics;

public final class BooleanWrapper implements Function<Boolean, PlayWish> {
    public static final BooleanWrapper INSTANCE = new BooleanWrapper();

    public BooleanWrapper() {
    }

    @Override // x.a.d0.Function
    public final PlayWish apply(Boolean bool) {
        Intrinsics.g(bool, "it");
        // The flag goes into SetCanPlay unchanged and is never inverted.
        return new PlayWish.SetCanPlay(bool.booleanValue());
    }
}
