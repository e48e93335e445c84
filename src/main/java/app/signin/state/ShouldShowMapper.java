package app.signin.state;

import x.a.d0.m;

import z.v.c.Intrinsics;

public final class ShouldShowMapper implements m {
    public static final ShouldShowMapper INSTANCE = new ShouldShowMapper();

    @Override // x.a.d0.m
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.g(bool, "shouldShow");
        // Wraps the emitted shouldShow flag, unchanged, in a success effect.
        return new ShouldShowTutorialEffect.Success(bool);
    }
}
