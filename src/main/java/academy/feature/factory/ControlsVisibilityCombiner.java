package academy.feature.factory;

import app.fx.store.FxState;
import app.loop.LoopState;
import app.loop.LoopType;

import io.reactivex.functions.Function3;

/**
 * Gives true when any effect is locked or touched, the auto or manual loop has a range, or a cue is
 * set. It is false only when all are off.
 */
public final class ControlsVisibilityCombiner implements Function3<FxState, LoopState, Boolean, Boolean> {

    public static final ControlsVisibilityCombiner INSTANCE = new ControlsVisibilityCombiner();

    @Override
    public final Boolean apply(FxState o, LoopState o2, Boolean o3) {
        FxState fxState = (FxState) o;
        LoopState loopState = (LoopState) o2;
        boolean isLoadedAny = (boolean) o3;

        return !fxState.lockEnable.isEmpty()
               || !fxState.touchEnable.isEmpty()
               || loopState.getLoop(LoopType.AUTO).hasRange()
               || loopState.getLoop(LoopType.MANUAL).hasRange()
               || isLoadedAny;
    }
}
