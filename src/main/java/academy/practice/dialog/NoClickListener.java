/*
 * Handles a tap on the negative button of the practice exit dialog. It records the NO choice with
 * the PopupEventTracker read from the fragment's academyAnalytics holder, then tells the
 * fragment's exit callback to continue the practice.
 */
package academy.practice.dialog;

import android.view.View;

import app.analytics6.PopupEventTracker;
import app.analytics6.PopupEventTracker.AreYouReadyButton;

import z.v.c.Intrinsics;

public final class NoClickListener implements View.OnClickListener {
    public final AcademyPracticeExitDialogFragment owner;

    public NoClickListener(AcademyPracticeExitDialogFragment academyPracticeExitDialogFragment) {
        this.owner = academyPracticeExitDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AcademyPracticeExitDialogFragment academyPracticeExitDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(academyPracticeExitDialogFragment, "this$0");
        ((PopupEventTracker) academyPracticeExitDialogFragment.academyAnalytics.getValue()).trackExitPracticePopupClicked(AreYouReadyButton.NO);
        AcademyPracticeExitCallback academyPracticeExitCallback = academyPracticeExitDialogFragment.callback;
        // The fragment's callback field must be assigned before the dialog can be clicked; if it
        // is still null, the else branch ends the click in an exception and does not ignore it.
        if (academyPracticeExitCallback != null) {
            academyPracticeExitCallback.onContinuePractice();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
