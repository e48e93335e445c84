/*
 * Passes the final quiz result to the questions fragment's callback: a QuestionsAnswered result
 * calls onQuestionChanged with the correct and total counts, and other result types are ignored.
 */
package app.quiz.flow;

import z.v.c.k;

public final class QuizResultConsumer implements io.reactivex.functions.Consumer {
    public final QuizQuestionsFragment owner;

    public QuizResultConsumer(QuizQuestionsFragment quizQuestionsFragment) {
        this.owner = quizQuestionsFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        QuizQuestionsFragment quizQuestionsFragment = this.owner;
        QuizResult quizResult = (QuizResult) obj;
        k.g(quizQuestionsFragment, "this$0");
        if (quizResult instanceof QuizResult.QuestionsAnswered) {
            QuizQuestionsFragment.QuizQuestionsCallback quizQuestionsCallback = quizQuestionsFragment.callback;
            // If the callback was never set, the result is not delivered and the call throws.
            if (quizQuestionsCallback == null) {
                k.n("callback");
                throw null;
            }
            QuizResult.QuestionsAnswered questionsAnswered = (QuizResult.QuestionsAnswered) quizResult;
            // E.g. QuestionsAnswered(3, 5) becomes onQuestionChanged(3, 5).
            quizQuestionsCallback.onQuestionChanged(questionsAnswered.getCorrectAnswers(), questionsAnswered.getTotalAnswers());
        }
    }
}
