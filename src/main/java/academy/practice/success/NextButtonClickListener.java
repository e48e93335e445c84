/*
 * Forwards a tap on the success dialog's next button as a Unit signal into the fragment's events
 * relay. The signal carries no data, so the choice between next practice and next topic is made by
 * whatever combines it with other state.
 */
package academy.practice.success;

import android.view.View;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class NextButtonClickListener implements View.OnClickListener {
    public final AcademyPracticeSuccessCompleteDialogFragment owner;

    public NextButtonClickListener(AcademyPracticeSuccessCompleteDialogFragment academyPracticeSuccessCompleteDialogFragment) {
        this.owner = academyPracticeSuccessCompleteDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AcademyPracticeSuccessCompleteDialogFragment academyPracticeSuccessCompleteDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(academyPracticeSuccessCompleteDialogFragment, "this$0");
        academyPracticeSuccessCompleteDialogFragment.events.accept(Unit.INSTANCE);
    }
}
