/*
 * Sends a tap on the close control of the selected-topic screen to the fragment's onCallbackClose,
 * so all the closing behaviour stays on the fragment.
 */
package academy.selectedtopic;

import android.view.View;

import z.v.c.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final AcademySelectedTopicFragment owner;

    public ExitClickListener(AcademySelectedTopicFragment academySelectedTopicFragment) {
        this.owner = academySelectedTopicFragment;
    }

    @Override
    public final void onClick(View view) {
        AcademySelectedTopicFragment academySelectedTopicFragment = this.owner;
        AcademySelectedTopicFragment.Companion companion2 = AcademySelectedTopicFragment.Companion;
        Intrinsics.checkNotNullParameter(academySelectedTopicFragment, "this$0");
        academySelectedTopicFragment.onCallbackClose();
    }
}
