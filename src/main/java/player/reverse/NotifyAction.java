/*
 * Action that pushes Unit into the owning handler's interruptDecelerate consumer, sending one
 * signal each time run is called; it holds only the handler reference.
 */
package player.reverse;

import io.reactivex.functions.Action;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class NotifyAction implements Action {
    public final ScratchStore.ScratchActionHandler owner;

    public NotifyAction(ScratchStore.ScratchActionHandler scratchActionHandler) {
        this.owner = scratchActionHandler;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        Intrinsics.g(this.owner, "this$0");
        this.owner.interruptDecelerate.accept(Unit.INSTANCE);
    }
}
