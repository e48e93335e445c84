/*
 * Turns automatic-loop events into loop feature actions. A loop size request first exits any
 * MANUAL loop and then sets the size as an AUTO loop, while a loop exit event ends the AUTO loop;
 * other events are ignored.
 */
package app.playscreen.effect;

import app.loop.LoopAction;
import app.loop.LoopType;
import app.loop.auto.LoopAutoEvent;

import z.v.c.Intrinsics;

public final class AutoModeConsumer implements io.reactivex.functions.Consumer {
    public final LoopSizeBindings bindings;

    public AutoModeConsumer(LoopSizeBindings bindings) {
        this.bindings = bindings;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        LoopSizeBindings loopSizeBindings = this.bindings;
        LoopAutoEvent it = (LoopAutoEvent) obj;
        LoopType loopType = LoopType.AUTO;
        Intrinsics.g(loopSizeBindings, "this$0");
        if (it instanceof LoopAutoEvent.SetLoopSize) {
            // The manual exit is sent before the size. For example, SetLoopSize with size 4
            // becomes Exit(MANUAL) followed by SetLoopSize(4, false, AUTO).
            loopSizeBindings.loopFeature.accept(new LoopAction.Exit(LoopType.MANUAL));
            loopSizeBindings.loopFeature.accept(new LoopAction.SetLoopSize(((LoopAutoEvent.SetLoopSize) it).loopSize, false, loopType));
        } else if (Intrinsics.areEqual(it, LoopAutoEvent.LoopExit.INSTANCE)) {
            loopSizeBindings.loopFeature.accept(new LoopAction.Exit(loopType));
        }
    }
}
