/*
 * Turns automatic loop events into loop feature actions for the owning LoopSizeBindings; events
 * other than SetLoopSize and LoopExit are ignored.
 */
package academy.practice.tools;

import app.loop.LoopAction;
import app.loop.LoopType;
import app.loop.auto.LoopAutoEvent;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class EffectSelectionHandler implements Consumer {
    public final LoopSizeBindings owner;

    public EffectSelectionHandler(LoopSizeBindings loopSizeBindings) {
        this.owner = loopSizeBindings;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        LoopSizeBindings loopSizeBindings = this.owner;
        LoopAutoEvent loopAutoEvent = (LoopAutoEvent) obj;
        LoopType loopType = LoopType.AUTO;
        Intrinsics.checkNotNullParameter(loopSizeBindings, "this$0");
        if (loopAutoEvent instanceof LoopAutoEvent.SetLoopSize) {
            // Exit(MANUAL) is sent before SetLoopSize, so the manual loop is left before the new
            // size is applied as an AUTO loop.
            loopSizeBindings.loopFeature.accept(new LoopAction.Exit(LoopType.MANUAL));
            loopSizeBindings.loopFeature.accept(new LoopAction.SetLoopSize(((LoopAutoEvent.SetLoopSize) loopAutoEvent).loopSize, false, loopType));
        } else if (Intrinsics.areEqual(loopAutoEvent, LoopAutoEvent.LoopExit.INSTANCE)) {
            // LoopExit exits only the AUTO loop; it sends nothing for the manual type.
            loopSizeBindings.loopFeature.accept(new LoopAction.Exit(loopType));
        }
    }
}
