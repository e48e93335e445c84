/*
 * Callable that, when called, sets the rate captured at construction on the owning handler's
 * player through its audio and returns Unit; creating it does nothing until call runs.
 */
package player.reverse;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class SetRateCallable implements Callable<Unit> {
    public final ScratchStore.ScratchActionHandler owner;
    public final float rate;

    public SetRateCallable(ScratchStore.ScratchActionHandler scratchActionHandler, float f) {
        this.rate = f;
        this.owner = scratchActionHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        Intrinsics.g(this.owner, "this$0");
        this.owner.audio.setRate(this.owner.player, this.rate);
        return Unit.INSTANCE;
    }
}
