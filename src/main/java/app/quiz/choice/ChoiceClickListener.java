/*
 * Click handler bound to one choice of a text question: each instance keeps its choice position
 * and selects that answer on the fragment when clicked.
 */
package app.quiz.choice;

import android.view.View;

import z.v.c.k;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each choice view needs its own listener.
     */
    public final int position;
    public final TextQuestionFragment owner;

    public ChoiceClickListener(TextQuestionFragment textQuestionFragment, int position) {
        this.owner = textQuestionFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseQuizQuestionFragment fragment = this.owner;
        int position = this.position;
        int defaultAnswerIndex = TextQuestionFragment.DEFAULT_ANSWER_INDEX;
        k.g(fragment, "this$0");
        fragment.selectAnswer(position);
    }
}
