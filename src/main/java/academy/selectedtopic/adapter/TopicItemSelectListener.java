/*
 * Click handler for any practice row that keeps the adapter and the bound item, and on click
 * passes the item's id to the adapter's practice-click callback.
 */
package academy.selectedtopic.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TopicItemSelectListener implements View.OnClickListener {
    public final AcademyPracticeAdapter owner;
    public final PracticeItem item;

    public TopicItemSelectListener(AcademyPracticeAdapter owner, PracticeItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AcademyPracticeAdapter adapter = this.owner;
        PracticeItem practiceItem = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The callback is looked up at click time, so it must be set on the adapter before the
        // first click arrives.
        adapter.getOnPracticeClicked().invoke(practiceItem.getId());
    }
}
