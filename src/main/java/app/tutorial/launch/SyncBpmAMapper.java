/*
 * Maps any SyncBpmState to a PassedStep effect for TutorialStep.SYNC_BPM_A without reading
 * syncBpm, so each state that arrives yields one such effect.
 */
package app.tutorial.launch;

import app.player.feature.syncbpm.SyncBpmState;
import app.tutorial.model.TutorialStep;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class SyncBpmAMapper implements Function {
    public static final SyncBpmAMapper INSTANCE = new SyncBpmAMapper();

    @Override
    public final Object apply(Object obj) {
        SyncBpmState it = (SyncBpmState) obj;
        k.g(it, "it");
        return new LaunchTutorialEffect.PassedStep(TutorialStep.SYNC_BPM_A);
    }
}
