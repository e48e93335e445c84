/*
 * Wraps each Boolean in a PlaybackAction.SetPlaying carrying the same value. apply keeps no state,
 * so the single shared INSTANCE serves every stream.
 */
package app.deck.playback;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class BooleanStateMapper implements Function {
    public static final BooleanStateMapper INSTANCE = new BooleanStateMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.g(bool2, "it");
        return new PlaybackAction.SetPlaying(bool2.booleanValue());
    }
}
