/*
 * Forwards a tap on the quiz start screen's close view to the owning fragment's callback.
 */
package app.quiz;

import android.view.View;

import z.v.c.k;

public final class QuizCloseClickListener implements View.OnClickListener {
    public final QuizStartFragment owner;

    public QuizCloseClickListener(QuizStartFragment quizStartFragment) {
        this.owner = quizStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizStartFragment quizStartFragment = this.owner;
        k.g(quizStartFragment, "this$0");
        QuizStartFragment.QuizStartCallback callback = quizStartFragment.callback;
        // The callback has to be set before the first click; while it is null the click ends in a
        // thrown exception.
        if (callback == null) {
            k.n("callback");
            throw null;
        }
        callback.onCloseClicked();
    }
}
