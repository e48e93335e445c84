/*
 * Click handler for an exam row that keeps the adapter and the exam item it was bound to, and on
 * click passes that exam's id to the adapter's practice-click callback.
 */
package academy.selectedtopic.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TopicItemClickListener implements View.OnClickListener {
    public final AcademyPracticeAdapter owner;
    public final PracticeItem.Exam model;

    public TopicItemClickListener(AcademyPracticeAdapter owner, PracticeItem.Exam model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        AcademyPracticeAdapter adapter = this.owner;
        PracticeItem.Exam exam = this.model;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(exam, "$model");
        // The callback is fetched from the adapter on every click rather than at bind time, so
        // replacing it on the adapter also affects rows already bound.
        adapter.getOnPracticeClicked().invoke(exam.getId());
    }
}
