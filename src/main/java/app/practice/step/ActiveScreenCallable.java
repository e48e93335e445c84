/*
 * Callable that returns IgnoreStep while the captured state has a reaction showing and WrongStep
 * otherwise. InactiveScreenCallable is its counterpart and returns RightStep instead.
 */
package app.practice.step;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class ActiveScreenCallable implements Callable {
    public final PracticeCurrentStepState state;

    public ActiveScreenCallable(PracticeCurrentStepState practiceCurrentStepState) {
        this.state = practiceCurrentStepState;
    }

    @Override
    public final Object call() {
        PracticeCurrentStepState state = this.state;
        k.g(state, "$state");
        return state.reactionShowing ? PracticeCurrentStepEffect.IgnoreStep.INSTANCE : PracticeCurrentStepEffect.WrongStep.INSTANCE;
    }
}
