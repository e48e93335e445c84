/*
 * Callable that builds a kotlin Pair from the captured state: the value z.p.h.u returns for
 * leftSteps, and currentStepNumber plus one.
 */
package app.practice.session;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class NextStepCallable implements Callable {
    public final PracticeState $state;

    public NextStepCallable(PracticeState practiceState) {
        this.$state = practiceState;
    }

    @Override
    public final Object call() {
        PracticeState state = this.$state;
        k.g(state, "$state");
        Object lastStep = z.p.h.u(state.leftSteps);
        // For example, currentStepNumber 3 gives 4, which is the number NextStepMapper attaches to
        // a ShowStep.
        Integer nextStepNumber = state.currentStepNumber + 1;
        return new kotlin.Pair<>(lastStep, nextStepNumber);
    }
}
