/*
 * On a click, sends ConfirmEvent into the fragment's events consumer. The clicked view is not
 * used, so the listener behaves the same on whichever view it is attached to.
 */
package app.tutorial.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialSecondClickListener implements View.OnClickListener {
    public final TutorialPopupFragment fragment;

    public TutorialSecondClickListener(TutorialPopupFragment tutorialPopupFragment) {
        this.fragment = tutorialPopupFragment;
    }

    @Override
    public final void onClick(View view) {
        TutorialPopupFragment tutorialPopupFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tutorialPopupFragment, "this$0");
        tutorialPopupFragment.events.accept(TutorialPopupEvent.ConfirmEvent.INSTANCE);
    }
}
