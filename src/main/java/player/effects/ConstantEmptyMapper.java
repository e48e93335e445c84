/*
 * Maps any item, whatever its type or value, to the shared PositionAction.RefreshRequest instance,
 * so each upstream event turns into one position refresh request.
 */
package player.effects;

import app.deck.position.PositionAction;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class ConstantEmptyMapper implements Function<Object, PositionAction> {
    public static final ConstantEmptyMapper INSTANCE = new ConstantEmptyMapper();

    public ConstantEmptyMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PositionAction apply(Object it) {
        Intrinsics.g(it, "it");
        return PositionAction.RefreshRequest.INSTANCE;
    }
}
