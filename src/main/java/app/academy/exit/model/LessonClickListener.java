/*
 * Binds one topic row's click to the adapter's topic callback, passing that topic's id type. The
 * topic model is fixed when the listener is created, so each row needs its own listener.
 */
package app.academy.exit.model;

import android.view.View;

import z.v.c.Intrinsics;

public final class LessonClickListener implements View.OnClickListener {
    public final  AcademyTopicsAdapter owner;
    public final  AcademyTopicModel callback;

    public LessonClickListener(AcademyTopicsAdapter owner, AcademyTopicModel callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View temp) {
        AcademyTopicsAdapter adapter = owner;
        AcademyTopicModel temp2 = callback;
        Intrinsics.g(adapter, "this$0");
        // The callback is fetched from the adapter at click time, so a callback replaced later is
        // the one invoked.
        adapter.getOnTopicLicked().invoke(temp2.getIdType());
    }
}
