/*
 * Maps every incoming item, whatever its value, to the single
 * PositionAction.RefreshRequest.INSTANCE, so each upstream event becomes one refresh request.
 */
package app.deck.position;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class ConstantEmptyMapper implements Function {
    public static final ConstantEmptyMapper INSTANCE = new ConstantEmptyMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        Intrinsics.g(it, "it");
        return PositionAction.RefreshRequest.INSTANCE;
    }
}
