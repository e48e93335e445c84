/*
 * Handles a tap on the positive button of the practice exit dialog. It records the YES choice with
 * the PopupEventTracker read from the fragment's academyAnalytics holder, then tells the
 * fragment's exit callback that leaving was confirmed.
 */
package academy.practice.dialog;

import android.view.View;

import app.analytics6.PopupEventTracker;
import app.analytics6.PopupEventTracker.AreYouReadyButton;

import z.v.c.Intrinsics;

public final class YesClickListener implements View.OnClickListener {
    public final AcademyPracticeExitDialogFragment owner;

    public YesClickListener(AcademyPracticeExitDialogFragment academyPracticeExitDialogFragment) {
        this.owner = academyPracticeExitDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AcademyPracticeExitDialogFragment academyPracticeExitDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(academyPracticeExitDialogFragment, "this$0");
        ((PopupEventTracker) academyPracticeExitDialogFragment.academyAnalytics.getValue()).trackExitPracticePopupClicked(AreYouReadyButton.YES);
        AcademyPracticeExitCallback academyPracticeExitCallback = academyPracticeExitDialogFragment.callback;
        // The callback must be set on the fragment before any click; a null callback ends in an
        // exception here and does not skip the exit.
        if (academyPracticeExitCallback != null) {
            academyPracticeExitCallback.onExitConfirmed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
