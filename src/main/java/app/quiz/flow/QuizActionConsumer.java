/*
 * Applies question screen events to the questions feature's two relays, the list of questions with
 * answers and the current index. An answer click rebuilds the list with the clicked question's
 * result recorded and logs the answer. A next click logs the continue, then either advances the
 * index or, on the last question, counts the correct answers and emits a QuestionsAnswered result
 * to the news consumer.
 */
package app.quiz.flow;

import app.util2.Helpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.quiz.QuizAnalytics;
import z.v.c.k;

public final class QuizActionConsumer implements io.reactivex.functions.Consumer {
    public final QuizQuestionsFeature owner;
    /**
     * Receives the QuizResult once the quiz ends; nothing else is sent to it here.
     */
    public final io.reactivex.functions.Consumer newsConsumer;

    public QuizActionConsumer(QuizQuestionsFeature quizQuestionsFeature, io.reactivex.functions.Consumer newsConsumer) {
        this.owner = quizQuestionsFeature;
        this.newsConsumer = newsConsumer;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // Starts at 0 and ends up as the correct count reported in the result.
        int i = 0;
        QuizQuestionsFeature quizQuestionsFeature = this.owner;
        io.reactivex.functions.Consumer news = this.newsConsumer;
        QuizQuestionsEvent quizQuestionsEvent = (QuizQuestionsEvent) obj;
        k.g(quizQuestionsFeature, "this$0");
        k.g(news, "$news");
        if (quizQuestionsEvent instanceof QuizQuestionsEvent.AnswerClicked) {
            com.jakewharton.rxrelay2.BehaviorRelay questionsRelay = quizQuestionsFeature.getQuestionsState();
            Iterable<QuestionWithAnswer> iterable = (Iterable) Helpers.fetchCheckedValue(questionsRelay, "questionsRelay.value!!");
            // Rebuilds the whole list instead of editing entries in place; entries are copied
            // across in order, with only the clicked question's entry replaced.
            ArrayList arrayList = new ArrayList(x.a.b0.b.a_2.S(iterable, 10));
            for (QuestionWithAnswer questionWithAnswer : iterable) {
                Question question = questionWithAnswer.getQuestion();
                QuizQuestionsEvent.AnswerClicked answerClicked = (QuizQuestionsEvent.AnswerClicked) quizQuestionsEvent;
                // Only an entry whose question passes this check against the clicked question is
                // logged and replaced; the rest are copied as they are.
                if (k.c(question, answerClicked.getQuestion())) {
                    QuizAnalytics quizAnalytics = quizQuestionsFeature.getAnalytics();
                    // The logged index is the current relay index, not the matched entry's
                    // position in the list.
                    int intValue = ((Number) Helpers.fetchCheckedValue(quizQuestionsFeature.getCurrentIndexState(),
                            "currentQuestionIndexRelay.value!!")).intValue();
                    boolean correct = answerClicked.getCorrect();
                    Analyst analyst = quizAnalytics.getIAnalyst();
                    PromoEvent promoEvent = PromoEvent.EVENT_QUIZ_ANSWER_SELECTED;
                    analyst.logEvent("quiz_answer_selected", quizAnalytics.buildQuizAnswerParams(intValue, correct));
                    Boolean valueOf = answerClicked.getCorrect();
                    Question answeredQuestion = questionWithAnswer.getQuestion();
                    k.g(answeredQuestion, "question");
                    // The new entry records the click's correct flag; e.g. a wrong pick stores
                    // false, which counts as answered but is not counted as correct at the end.
                    questionWithAnswer = new QuestionWithAnswer(answeredQuestion, valueOf);
                }
                arrayList.add(questionWithAnswer);
            }
            // Publishing the rebuilt list makes the relay emit it to its subscribers.
            questionsRelay.accept(arrayList);
        } else if (quizQuestionsEvent instanceof QuizQuestionsEvent.NextClicked) {
            int intValue2 = ((Number) Helpers.fetchCheckedValue(quizQuestionsFeature.getCurrentIndexState(),
                    "currentQuestionIndexRelay.value!!")).intValue();
            List list = (List) Helpers.fetchCheckedValue(quizQuestionsFeature.getQuestionsState(), "questionsRelay.value!!");
            QuizAnalytics quizAnalytics2 = quizQuestionsFeature.getAnalytics();
            // Null when Next is pressed before answering; the null is still passed along with the
            // continue event.
            Boolean bool = ((QuestionWithAnswer) list.get(intValue2)).getAnsweredCorrectly();
            Analyst analyst2 = quizAnalytics2.getIAnalyst();
            PromoEvent promoEvent2 = PromoEvent.EVENT_QUIZ_CONTINUE;
            analyst2.logEvent("quiz_continue_clicked", quizAnalytics2.buildQuizAnswerParams(intValue2, bool));
            // This branch only moves the index forward by one and emits no result; the else branch
            // treats the current question as the last.
            if (intValue2 < z.p.h.w(list)) {
                com.jakewharton.rxrelay2.BehaviorRelay<Integer> currentQuestionIndexRelay = quizQuestionsFeature.getCurrentIndexState();
                currentQuestionIndexRelay.accept(intValue2 + 1);
            } else {
                // Last question answered: count the correct answers and report the result
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    int correctCount = 0;
                    while (it.hasNext()) {
                        // Only entries answered true are counted, so false and null are skipped;
                        // the negative test catches int overflow of the count, which ends in a
                        // thrown exception.
                        if (k.c(((QuestionWithAnswer) it.next()).getAnsweredCorrectly(), Boolean.TRUE) && (correctCount = correctCount + 1) < 0) {
                            z.p.h.p0();
                            throw null;
                        }
                    }
                    i = correctCount;
                }
                // Example: five questions with three answered true, one false and one unanswered
                // give QuestionsAnswered(3, 5).
                news.accept(new QuizResult.QuestionsAnswered(i, list.size()));
            }
        }
    }
}
