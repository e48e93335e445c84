/*
 * Wraps each Boolean in a new PlayWish.CanPlay carrying the same value, turning a stream of
 * availability flags into play wishes.
 */
package app.player.play;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class BooleanWrapper implements Function<Boolean, PlayWish> {
    public static final BooleanWrapper INSTANCE = new BooleanWrapper();

    public BooleanWrapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PlayWish apply(Boolean bool) {
        Intrinsics.g(bool, "it");
        return new PlayWish.CanPlay(bool.booleanValue());
    }
}
