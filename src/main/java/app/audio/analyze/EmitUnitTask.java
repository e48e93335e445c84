package app.audio.analyze;

import java.util.concurrent.Callable;

import z.n;
import z.v.c.k;

/**
 * Pushes n.a into the actor's interruptSignal when called, then returns n.a.
 */
public final class EmitUnitTask implements Callable<n> {
    public final AnalyzeStore.AnalyzeActor actor;

    public EmitUnitTask(AnalyzeStore.AnalyzeActor _this) {
        this.actor = _this;
    }

    @Override
    public final n call() {
        AnalyzeStore.AnalyzeActor _this = this.actor;
        k.g(_this, "this$0");
        _this.interruptSignal.accept(n.a);
        return n.a;
    }
}
