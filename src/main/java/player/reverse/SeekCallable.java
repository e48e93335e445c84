package player.reverse;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class SeekCallable implements Callable<Unit> {
    public final ScratchStore.ScratchActionHandler owner;

    public SeekCallable(ScratchStore.ScratchActionHandler scratchActionHandler) {
        this.owner = scratchActionHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        Intrinsics.g(this.owner, "this$0");
        // The scratch ends each time call runs, not when this object is created.
        this.owner.audio.endScratch(this.owner.player);
        return Unit.INSTANCE;
    }
}
