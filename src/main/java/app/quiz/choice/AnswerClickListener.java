/*
 * Click handler bound to one answer slot of an image question: each instance keeps its slot
 * position and selects that answer on the fragment when clicked.
 */
package app.quiz.choice;

import android.view.View;

import z.v.c.k;

public final class AnswerClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each answer view needs its own listener.
     */
    public final int position;
    public final ImageQuestionFragment owner;

    public AnswerClickListener(ImageQuestionFragment imageQuestionFragment, int position) {
        this.owner = imageQuestionFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseQuizQuestionFragment fragment = this.owner;
        int position = this.position;
        int defaultAnswerIndex = ImageQuestionFragment.DEFAULT_ANSWER_INDEX;
        k.g(fragment, "this$0");
        fragment.selectAnswer(position);
    }
}
