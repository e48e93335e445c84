package player.reverse;

import x.a.d0.Function;

import z.v.c.Intrinsics;

public final class BooleanWrapper implements Function<Boolean, ScratchEvent> {
    public static final BooleanWrapper INSTANCE = new BooleanWrapper();

    public BooleanWrapper() {
    }

    @Override // x.a.d0.Function
    public final ScratchEvent apply(Boolean bool) {
        Intrinsics.g(bool, "it");
        // The flag is forwarded unchanged as the new value of whether scratching is allowed.
        return new ScratchEvent.CanScratchChanged(bool.booleanValue());
    }
}
