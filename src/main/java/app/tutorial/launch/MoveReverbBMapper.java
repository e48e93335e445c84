/*
 * Turns any EffectState into a PassedStep effect for TutorialStep.MOVE_REVERB_B without reading
 * the state, so each state that reaches it yields one such effect.
 */
package app.tutorial.launch;

import app.dj.fx.state.EffectState;
import app.tutorial.model.TutorialStep;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class MoveReverbBMapper implements Function {
    public static final MoveReverbBMapper INSTANCE = new MoveReverbBMapper();

    @Override
    public final Object apply(Object obj) {
        EffectState it = (EffectState) obj;
        k.g(it, "it");
        return new LaunchTutorialEffect.PassedStep(TutorialStep.MOVE_REVERB_B);
    }
}
