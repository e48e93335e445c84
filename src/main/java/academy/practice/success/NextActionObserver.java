/*
 * Turns completion events on the success dialog into navigation. NextPractice records a NEXT click
 * and asks the fragment's callback to show the next practice id. Finished records NEXT_TOPIC and
 * calls the separate success callback. Events of any other type pass through with no effect.
 */
package academy.practice.success;

import app.analytics6.PopupEventTracker.CongratulationsButton;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class NextActionObserver implements Consumer {
    public final AcademyPracticeSuccessCompleteDialogFragment owner;

    public NextActionObserver(AcademyPracticeSuccessCompleteDialogFragment academyPracticeSuccessCompleteDialogFragment) {
        this.owner = academyPracticeSuccessCompleteDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        AcademyPracticeSuccessCompleteDialogFragment academyPracticeSuccessCompleteDialogFragment = this.owner;
        PracticeCompleteEvent practiceCompleteEvent = (PracticeCompleteEvent) obj;
        Intrinsics.checkNotNullParameter(academyPracticeSuccessCompleteDialogFragment, "this$0");
        if (practiceCompleteEvent instanceof PracticeCompleteEvent.NextPractice) {
            academyPracticeSuccessCompleteDialogFragment.getAcademyAnalytics2().trackCongratulationsPopupClicked(CongratulationsButton.NEXT);
            academyPracticeSuccessCompleteDialogFragment.getCallback().onShowResult(((PracticeCompleteEvent.NextPractice) practiceCompleteEvent).nextPracticeId);
        } else if (Intrinsics.areEqual(practiceCompleteEvent, PracticeCompleteEvent.Finished.INSTANCE)) {
            academyPracticeSuccessCompleteDialogFragment.getAcademyAnalytics2().trackCongratulationsPopupClicked(CongratulationsButton.NEXT_TOPIC);
            AcademyPracticeSuccessCompleteDialogFragment.Callback callback2 = academyPracticeSuccessCompleteDialogFragment.callback2;
            // callback2 must be assigned before a Finished event arrives; if it is null, the event
            // ends in an exception and the navigation is not skipped.
            if (callback2 != null) {
                callback2.onNextClicked();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("successCallback");
                throw null;
            }
        }
    }
}
