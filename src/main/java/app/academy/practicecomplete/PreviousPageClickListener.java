/*
 * Click listener that steps the practice-complete screen back. It first restores the owner
 * fragment's content view, then tells the fragment's callback to go to the previous page; unlike
 * the next-page path, no practice id is passed.
 */
package app.academy.practicecomplete;

import android.view.View;

import z.v.c.Intrinsics;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final PracticeCompleteBaseFragment owner;

    public PreviousPageClickListener(PracticeCompleteBaseFragment practiceCompleteBaseFragment) {
        this.owner = practiceCompleteBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PracticeCompleteBaseFragment practiceCompleteBaseFragment = this.owner;
        Intrinsics.checkNotNullParameter(practiceCompleteBaseFragment, "this$0");
        practiceCompleteBaseFragment.showContent();
        practiceCompleteBaseFragment.getCallback().onPreviousPage();
    }
}
