/*
 * Callable that returns IgnoreStep while the captured state has a reaction showing and RightStep
 * otherwise. ActiveScreenCallable is its counterpart and returns WrongStep instead.
 */
package app.practice.step;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class InactiveScreenCallable implements Callable {
    public final PracticeCurrentStepState state;

    public InactiveScreenCallable(PracticeCurrentStepState practiceCurrentStepState) {
        this.state = practiceCurrentStepState;
    }

    @Override
    public final Object call() {
        PracticeCurrentStepState state = this.state;
        k.g(state, "$state");
        return state.reactionShowing ? PracticeCurrentStepEffect.IgnoreStep.INSTANCE : PracticeCurrentStepEffect.RightStep.INSTANCE;
    }
}
