/*
 * Combines the quiz-enabled and quiz-completed flags into true only when the quiz is enabled and
 * not yet completed. For example, enabled true with completed true gives false.
 */
package app.quiz.promo;

import io.reactivex.functions.BiFunction;
import z.v.c.k;

public final class QuizPendingCombiner implements BiFunction {
    public static final QuizPendingCombiner INSTANCE = new QuizPendingCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Boolean quizEnabled = (Boolean) obj;
        Boolean quizCompleted = (Boolean) obj2;
        k.g(quizEnabled, "quizEnabled");
        k.g(quizCompleted, "quizCompleted");
        return quizEnabled.booleanValue() && !quizCompleted.booleanValue();
    }
}
