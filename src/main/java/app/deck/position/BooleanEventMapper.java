/*
 * Wraps each Boolean in a PositionAction.SetPlaying carrying the same value. apply keeps no state,
 * so the single shared INSTANCE serves every stream.
 */
package app.deck.position;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class BooleanEventMapper implements Function {
    public static final BooleanEventMapper INSTANCE = new BooleanEventMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.g(bool2, "it");
        return new PositionAction.SetPlaying(bool2.booleanValue());
    }
}
