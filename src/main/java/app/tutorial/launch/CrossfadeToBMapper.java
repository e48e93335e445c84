/*
 * Maps any CrossfadeState to a PassedStep effect for TutorialStep.CROSSFADE_TO_B. It reads none of
 * the state's fields, so each state that reaches it yields one such effect.
 */
package app.tutorial.launch;

import app.crossfade.CrossfadeState;
import app.tutorial.model.TutorialStep;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class CrossfadeToBMapper implements Function {
    public static final CrossfadeToBMapper INSTANCE = new CrossfadeToBMapper();

    @Override
    public final Object apply(Object obj) {
        CrossfadeState it = (CrossfadeState) obj;
        k.g(it, "it");
        return new LaunchTutorialEffect.PassedStep(TutorialStep.CROSSFADE_TO_B);
    }
}
