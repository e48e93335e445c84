package app.player.play;

import x.a.d0.Predicate;

import z.v.c.Intrinsics;

public final class BooleanNegator implements Predicate<Boolean> {
    public static final BooleanNegator INSTANCE = new BooleanNegator();

    public BooleanNegator() {
    }

    @Override // x.a.d0.Predicate
    public final boolean test(Boolean bool) {
        Intrinsics.g(bool, "it");
        // Passes only false values, so downstream sees only the moments when the flag is off.
        return !bool.booleanValue();
    }
}
