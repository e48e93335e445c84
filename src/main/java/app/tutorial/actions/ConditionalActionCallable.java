/*
 * Builds the effect for a completed tutorial action: if the action's updateTutorialFlag is set, it
 * calls stop() on the owner's completeTutorialRepository, and then it returns the Success effect.
 */
package app.tutorial.actions;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class ConditionalActionCallable implements Callable {
    public final SetTutorialCompletedAction action;
    public final SetTutorialCompletedViewModel.Actor owner;

    public ConditionalActionCallable(SetTutorialCompletedAction setTutorialCompletedAction, SetTutorialCompletedViewModel.Actor actor) {
        this.action = setTutorialCompletedAction;
        this.owner = actor;
    }

    @Override
    public final Object call() {
        SetTutorialCompletedAction action = this.action;
        SetTutorialCompletedViewModel.Actor owner = this.owner;
        k.g(action, "$action");
        k.g(owner, "this$0");
        // The action must be a SetTutorialCompletedAction.Completed, or this cast throws
        // ClassCastException. Success is returned whether or not stop() ran.
        if (((SetTutorialCompletedAction.Completed) action).updateTutorialFlag) {
            owner.completeTutorialRepository.stop();
        }
        SetTutorialCompletedEffect completed = SetTutorialCompletedEffect.Success.INSTANCE;
        return completed;
    }
}
