package app.tutorial.actions;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class ConditionalActionCallable implements Callable {
    public final SetTutorialCompletedAction action;
    public final TutorialCompletedFeature.Actor owner;

    public ConditionalActionCallable(SetTutorialCompletedAction setTutorialCompletedAction, TutorialCompletedFeature.Actor actor) {
        this.action = setTutorialCompletedAction;
        this.owner = actor;
    }

    @Override
    public final Object call() {
        SetTutorialCompletedAction action = this.action;
        TutorialCompletedFeature.Actor owner = this.owner;
        k.g(action, "$action");
        k.g(owner, "this$0");
        // The action must be Completed, or the cast throws. The repository is marked only when
        // updateTutorialFlag is true.
        if (((SetTutorialCompletedAction.Completed) action).updateTutorialFlag) {
            owner.completeTutorialRepository.markCompleted();
        }
        // Success is returned either way, so a false flag still reports success without marking
        // anything.
        SetTutorialCompletedEffect completed = SetTutorialCompletedEffect.Success.INSTANCE;
        return completed;
    }
}
