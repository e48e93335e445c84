/*
 * Maps any Boolean to the shared PlayEffect.PlayFinished instance, ignoring its value, so each
 * item upstream yields exactly one finished effect.
 */
package app.player.play;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class ToStateMapper implements Function<Boolean, PlayEffect> {
    public static final ToStateMapper INSTANCE = new ToStateMapper();

    public ToStateMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PlayEffect.PlayFinished apply(Boolean bool) {
        Intrinsics.g(bool, "it");
        return PlayEffect.PlayFinished.INSTANCE;
    }
}
