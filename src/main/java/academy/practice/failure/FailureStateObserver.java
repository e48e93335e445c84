/*
 * Reacts to actions emitted for the practice failure screen. An OpenPractice action makes the
 * fragment's callback show the result for the practice id it carries, and any other action turns
 * the screen's buttons back on.
 */
package academy.practice.failure;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class FailureStateObserver implements Consumer {
    public final PracticeCompleteFailureFragment owner;

    public FailureStateObserver(PracticeCompleteFailureFragment practiceCompleteFailureFragment) {
        this.owner = practiceCompleteFailureFragment;
    }

    @Override
    public final void accept(Object obj) {
        PracticeCompleteFailureFragment practiceCompleteFailureFragment = this.owner;
        PracticeAction practiceAction = (PracticeAction) obj;
        Intrinsics.checkNotNullParameter(practiceCompleteFailureFragment, "this$0");
        if (practiceAction instanceof PracticeAction.OpenPractice) {
            practiceCompleteFailureFragment.getCallback().onShowResult(((PracticeAction.OpenPractice) practiceAction).practiceId);
        } else {
            // This undoes the setActionsEnabled(false) done by SkipClickListener, so the buttons
            // come back whenever an action arrives that does not navigate away.
            practiceCompleteFailureFragment.setActionsEnabled(true);
        }
    }
}
