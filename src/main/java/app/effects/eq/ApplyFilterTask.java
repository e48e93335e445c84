/*
 * When called, applies one EqState.Filter on the owner's djPlayer through its audio object. It
 * sets that filter's frequency to the captured level, enables it and disables the opposite filter,
 * so at most one of the two stays on. It returns Unit.
 */
package app.effects.eq;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ApplyFilterTask implements Callable {
    public final float level;
    public final EqState.Filter filter;
    public final EqEffectImpl.WishHandler owner;

    public ApplyFilterTask(EqState.Filter filter, EqEffectImpl.WishHandler wishHandler, float f) {
        this.filter = filter;
        this.owner = wishHandler;
        this.level = f;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EqState.Filter filter = this.filter;
        EqEffectImpl.WishHandler wishHandler = this.owner;
        float f = this.level;
        Intrinsics.g(filter, "$filter");
        Intrinsics.g(wishHandler, "this$0");
        // Sets the chosen filter's level, enables it and disables the other one.
        int ordinal = filter.ordinal();
        // Branches on the enum's ordinal, so reordering the EqState.Filter constants would change
        // which filter each branch drives. Ordinal 0 drives the high filter.
        if (ordinal == 0) {
            wishHandler.audio.eqSetHighFilterFrequency(wishHandler.djPlayer, f);
            wishHandler.audio.eqSetHighFilterEnable(wishHandler.djPlayer, true);
            wishHandler.audio.eqSetLowFilterEnable(wishHandler.djPlayer, false);
        } else if (ordinal == 1) {
            wishHandler.audio.eqSetLowFilterFrequency(wishHandler.djPlayer, f);
            wishHandler.audio.eqSetLowFilterEnable(wishHandler.djPlayer, true);
            wishHandler.audio.eqSetHighFilterEnable(wishHandler.djPlayer, false);
        }
        // Any other ordinal falls through without touching the audio object, and Unit is still
        // returned.
        return Unit.INSTANCE;
    }
}
