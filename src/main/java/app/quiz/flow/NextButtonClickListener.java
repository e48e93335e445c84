/*
 * Sends NextClicked into the questions fragment's events consumer on each click; what Next does is
 * decided by whoever consumes those events.
 */
package app.quiz.flow;

import android.view.View;

import z.v.c.k;

public final class NextButtonClickListener implements View.OnClickListener {
    public final QuizQuestionsFragment owner;

    public NextButtonClickListener(QuizQuestionsFragment quizQuestionsFragment) {
        this.owner = quizQuestionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizQuestionsFragment quizQuestionsFragment = this.owner;
        k.g(quizQuestionsFragment, "this$0");
        quizQuestionsFragment.events.accept(QuizQuestionsEvent.NextClicked.INSTANCE);
    }
}
