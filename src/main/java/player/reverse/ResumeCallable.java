package player.reverse;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ResumeCallable implements Callable<Unit> {
    public final ScratchStore.ScratchActionHandler owner;

    public ResumeCallable(ScratchStore.ScratchActionHandler scratchActionHandler) {
        this.owner = scratchActionHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        Intrinsics.g(this.owner, "this$0");
        // Signals interruptDecelerate before the deck starts a scratch, so the stop signal always
        // comes before the start.
        this.owner.interruptDecelerate.accept(Unit.INSTANCE);
        this.owner.audio.startScratch(this.owner.player);
        return Unit.INSTANCE;
    }
}
