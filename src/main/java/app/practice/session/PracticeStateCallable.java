/*
 * Callable that produces a ShowStep effect for the current step number. It uses the state's
 * currentStep when one is present; when currentStep is null, it uses the value z.p.h.s gives for
 * leftSteps.
 */
package app.practice.session;

import java.util.concurrent.Callable;

import app.practice.model.PracticeStep;
import z.v.c.k;

public final class PracticeStateCallable implements Callable {
    public final PracticeState $state;

    public PracticeStateCallable(PracticeState practiceState) {
        this.$state = practiceState;
    }

    @Override
    public final Object call() {
        PracticeState state = this.$state;
        k.g(state, "$state");
        PracticeStep currentStep = state.currentStep;
        if (currentStep == null) {
            return new PracticeEffect.ShowStep(z.p.h.s(state.leftSteps), state.currentStepNumber);
        }
        return new PracticeEffect.ShowStep(currentStep, state.currentStepNumber);
    }
}
