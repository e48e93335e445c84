/*
 * Turns quiz screen events into analytics and state changes, using the analytics and completion
 * feature held by the dependencies object. A start click logs quiz_start with the intro parameters
 * and sends Start to the completion feature. A complete click logs quiz_completed with the same
 * parameters plus the right answer count, and other events are ignored.
 */
package app.quiz;

import java.util.Map;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.quiz.QuizAnalytics;
import app.quiz.completion.CompleteQuizAction;
import z.v.c.k;

public final class QuizEventConsumer implements io.reactivex.functions.Consumer {
    public final QuizDependencies owner;

    public QuizEventConsumer(QuizDependencies quizDependencies) {
        this.owner = quizDependencies;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        QuizDependencies quizDependencies = this.owner;
        QuizEvent quizEvent = (QuizEvent) obj;
        k.g(quizDependencies, "this$0");
        if (k.c(quizEvent, QuizEvent.StartClicked.INSTANCE)) {
            QuizAnalytics quizAnalytics = quizDependencies.getQuizAnalytics();
            Analyst analyst = quizAnalytics.getIAnalyst();
            PromoEvent promoEvent = PromoEvent.EVENT_QUIZ_START;
            analyst.logEvent("quiz_start", quizAnalytics.buildIntroParams());
            // Runs after the log call, so if logging throws, Start never reaches the completion
            // feature.
            quizDependencies.getSetQuizCompletedFeature().accept(CompleteQuizAction.Start.INSTANCE);
        } else if (quizEvent instanceof QuizEvent.CompleteQuizClicked) {
            QuizAnalytics quizAnalytics = quizDependencies.getQuizAnalytics();
            int correctAnswers = ((QuizEvent.CompleteQuizClicked) quizEvent).getCorrectAnswers();
            Analyst analyst = quizAnalytics.getIAnalyst();
            PromoEvent promoEvent = PromoEvent.EVENT_QUIZ_COMPLETED;
            Map params = quizAnalytics.buildIntroParams();
            String rightAnswers = String.valueOf(correctAnswers);
            // The count goes out as text; e.g. 4 correct answers gives a right_answers pair of "4"
            // alongside the intro parameters.
            analyst.logEvent("quiz_completed", z.p.h.b0(params, new kotlin.Pair<>("right_answers", rightAnswers)));
        }
    }
}
