/*
 * When called, disables both the high and the low filter on the owner's djPlayer through its audio
 * object and returns Unit. No frequency or level is changed.
 */
package app.effects.eq;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ResetStateTask implements Callable {
    public final EqEffectImpl.WishHandler owner;

    public ResetStateTask(EqEffectImpl.WishHandler wishHandler) {
        this.owner = wishHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EqEffectImpl.WishHandler wishHandler = this.owner;
        Intrinsics.g(wishHandler, "this$0");
        wishHandler.audio.eqSetHighFilterEnable(wishHandler.djPlayer, false);
        wishHandler.audio.eqSetLowFilterEnable(wishHandler.djPlayer, false);
        return Unit.INSTANCE;
    }
}
