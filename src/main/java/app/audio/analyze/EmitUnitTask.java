/*
 * A Callable that pushes a single Unit into the handler's interruptAnalyze consumer and returns
 * Unit, so that push happens only when call runs, not when the task is built.
 */
package app.audio.analyze;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.k;

public final class EmitUnitTask implements Callable<Unit> {
    public final AnalyzeFileStore.AnalyzeActionHandler actor;

    public EmitUnitTask(AnalyzeFileStore.AnalyzeActionHandler _this) {
        this.actor = _this;
    }

    @Override
    public final Unit call() {
        AnalyzeFileStore.AnalyzeActionHandler _this = this.actor;
        k.g(_this, "this$0");
        _this.interruptAnalyze.accept(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
