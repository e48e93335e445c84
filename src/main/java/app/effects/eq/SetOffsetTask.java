package app.effects.eq;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

/**
 * When called, sends the captured float to the owner's audio eqSetHighDb for the owner's djPlayer
 * and returns Unit. Only the high band is affected.
 */
public final class SetOffsetTask implements Callable {
    public final float level;
    public final EqEffectImpl.WishHandler owner;

    public SetOffsetTask(EqEffectImpl.WishHandler wishHandler, float f) {
        this.owner = wishHandler;
        this.level = f;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EqEffectImpl.WishHandler wishHandler = this.owner;
        float f = this.level;
        Intrinsics.g(wishHandler, "this$0");
        wishHandler.audio.eqSetHighDb(wishHandler.djPlayer, f);
        return Unit.INSTANCE;
    }
}
