/*
 * Turns auto-loop events into commands on the owner's loop feature. A size change exits the manual
 * loop and then sets an auto loop of the chosen size. An exit event leaves only the auto loop. Any
 * other event does nothing.
 */
package app.loop.auto;

import app.loop.LoopAction;
import app.loop.LoopType;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class PlaybackModeConsumer implements Consumer {
    public final LoopAutoBindings owner;

    public PlaybackModeConsumer(LoopAutoBindings loopAutoBindings) {
        this.owner = loopAutoBindings;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LoopAutoBindings loopAutoBindings = this.owner;
        LoopAutoEvent loopAutoEvent = (LoopAutoEvent) obj;
        LoopType loopType = LoopType.AUTO;
        // Order matters here: the manual loop is exited before the auto size is set, so the new
        // size is applied after any manual loop has ended.
        if (loopAutoEvent instanceof LoopAutoEvent.SetLoopSize) {
            loopAutoBindings.loopFeature.accept(new LoopAction.Exit(LoopType.MANUAL));
            loopAutoBindings.loopFeature.accept(new LoopAction.SetLoopSize(((LoopAutoEvent.SetLoopSize) loopAutoEvent).loopSize, false, loopType));
        } else if (Objects.equals(loopAutoEvent, LoopAutoEvent.LoopExit.INSTANCE)) {
            loopAutoBindings.loopFeature.accept(new LoopAction.Exit(loopType));
        }
    }
}
