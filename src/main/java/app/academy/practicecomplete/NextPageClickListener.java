/*
 * Click listener that moves the practice-complete screen forward. It switches the owner fragment
 * to its loading state, then asks the fragment's callback for the next page, passing the owner's
 * practice id.
 */
package app.academy.practicecomplete;

import android.view.View;

import z.v.c.Intrinsics;

public final class NextPageClickListener implements View.OnClickListener {
    public final PracticeCompleteBaseFragment owner;

    public NextPageClickListener(PracticeCompleteBaseFragment practiceCompleteBaseFragment) {
        this.owner = practiceCompleteBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PracticeCompleteBaseFragment practiceCompleteBaseFragment = this.owner;
        Intrinsics.checkNotNullParameter(practiceCompleteBaseFragment, "this$0");
        practiceCompleteBaseFragment.showLoading();
        practiceCompleteBaseFragment.getCallback().onNextPage(practiceCompleteBaseFragment.getPracticeId());
    }
}
