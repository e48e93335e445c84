/*
 * Reports quiz completion from the result screen: a click passes the fragment's correct answer
 * count to its callback.
 */
package app.quiz;

import android.view.View;

import z.v.c.k;

public final class QuizOptionClickListener implements View.OnClickListener {
    public final QuizResultFragment owner;

    public QuizOptionClickListener(QuizResultFragment quizResultFragment) {
        this.owner = quizResultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizResultFragment quizResultFragment = this.owner;
        k.g(quizResultFragment, "this$0");
        QuizResultFragment.QuizResultCallback callback = quizResultFragment.callback;
        // A click before the callback is set throws instead of reporting the count.
        if (callback == null) {
            k.n("callback");
            throw null;
        }
        callback.onQuizCompleted(quizResultFragment.getCorrectAnswers());
    }
}
