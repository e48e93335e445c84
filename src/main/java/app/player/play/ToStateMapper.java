package app.player.play;

import x.a.d0.Function;

import z.v.c.Intrinsics;

public final class ToStateMapper implements Function<Boolean, PlayEffect> {
    public static final ToStateMapper INSTANCE = new ToStateMapper();

    public ToStateMapper() {
    }

    @Override // x.a.d0.Function
    public final PlayEffect.PlayFinished apply(Boolean bool) {
        Intrinsics.g(bool, "it");
        // The flag's value is ignored: true and false both yield the single PlayFinished instance.
        return PlayEffect.PlayFinished.INSTANCE;
    }
}
