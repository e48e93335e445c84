/*
 * Wraps each Boolean in a new ScratchEvent.CanScratchChanged with the same value, turning a stream
 * of availability flags into scratch events.
 */
package player.reverse;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class BooleanWrapper implements Function<Boolean, ScratchEvent> {
    public static final BooleanWrapper INSTANCE = new BooleanWrapper();

    public BooleanWrapper() {
    }

    @Override // io.reactivex.functions.Function
    public final ScratchEvent apply(Boolean bool) {
        Intrinsics.g(bool, "it");
        return new ScratchEvent.CanScratchChanged(bool.booleanValue());
    }
}
