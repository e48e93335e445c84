/*
 * Combines the question list and the current index into one view model, with a flag telling
 * whether the current index lies before the first unanswered question.
 */
package app.quiz.flow;

import java.util.Iterator;
import java.util.List;

import z.v.c.k;

public final class QuizStateReducer implements io.reactivex.functions.BiFunction<List<QuestionWithAnswer>, Integer, QuizQuestionsViewModel> {
    public static final QuizStateReducer INSTANCE = new QuizStateReducer();

    @Override // io.reactivex.functions.BiFunction
    public final QuizQuestionsViewModel apply(List<QuestionWithAnswer> obj, Integer obj2) {
        int firstUnanswered;
        List list = (List) obj;
        int intValue = (Integer) obj2;
        k.g(list, "questions");
        Iterator iterator = list.iterator();
        int index = 0;
        // Finds the first entry whose answer is still null; answered entries, right or wrong, are
        // skipped.
        while (true) {
            if (!iterator.hasNext()) {
                firstUnanswered = -1;
                break;
            } else if (((QuestionWithAnswer) iterator.next()).getAnsweredCorrectly() == null) {
                firstUnanswered = index;
                break;
            } else {
                index++;
            }
        }
        // When every question is answered, all indices count as reachable
        if (firstUnanswered == -1) {
            firstUnanswered = list.size();
        }
        // E.g. answers true, false, null, null give a bound of 2, so index 1 yields true and index
        // 2 yields false; with all four answered, the bound becomes 4.
        return new QuizQuestionsViewModel(list, intValue, intValue < firstUnanswered);
    }
}
