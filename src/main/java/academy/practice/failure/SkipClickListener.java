/*
 * Handles a tap on the skip button of the failure screen. It records the SKIP choice, pushes the
 * current practice id into the fragment's skipEvent relay, and then disables the screen's actions
 * until FailureStateObserver receives the next action.
 */
package academy.practice.failure;

import android.view.View;

import app.analytics6.PopupEventTracker.FailedPopupButton;

import z.v.c.Intrinsics;

public final class SkipClickListener implements View.OnClickListener {
    public final PracticeCompleteFailureFragment owner;

    public SkipClickListener(PracticeCompleteFailureFragment practiceCompleteFailureFragment) {
        this.owner = practiceCompleteFailureFragment;
    }

    @Override
    public final void onClick(View view) {
        PracticeCompleteFailureFragment practiceCompleteFailureFragment = this.owner;
        Intrinsics.checkNotNullParameter(practiceCompleteFailureFragment, "this$0");
        practiceCompleteFailureFragment.getAcademyAnalytics().trackFailedPopupClicked(FailedPopupButton.SKIP);
        practiceCompleteFailureFragment.skipEvent.accept(practiceCompleteFailureFragment.getPracticeId());
        // Disabling the actions stops a second tap from sending the same practice id again while
        // the skip is processed.
        practiceCompleteFailureFragment.setActionsEnabled(false);
    }
}
