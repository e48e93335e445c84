/*
 * Handles a click by calling closeLesson(false) on the lesson fragment. The fragment was given at
 * construction and the reference never changes.
 */
package academy.video.lesson;

import android.view.View;

import z.v.c.Intrinsics;

public final class PlayerBackClickListener implements View.OnClickListener {
    public final  AcademyVideoLessonFragment owner;

    public PlayerBackClickListener(AcademyVideoLessonFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View temp) {
        AcademyVideoLessonFragment fragment = owner;
        AcademyVideoLessonFragment.Companion variable = AcademyVideoLessonFragment.Companion;
        Intrinsics.g(fragment, "this$0");
        fragment.closeLesson(false);
    }
}
