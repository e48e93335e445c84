/*
 * Registers a Kodein factory that builds a QuizQuestionsObservable from a questions source and a
 * current-position source, plus the bindings added by bindQuizQuestionsFeature.
 */
package app.quiz.flow

import org.kodein.di.generic.bind
import io.reactivex.ObservableSource
import org.kodein.di.Kodein
import org.kodein.di.generic.factory

object QuizModules {

    val quizQuestionsModule = Kodein.Module("quizQuestionsModule") {
        // Each factory call takes its own two sources and returns a new combined observable.
        bind() from factory { questionsObservable: ObservableSource<List<QuestionWithAnswer>>,
                              currentQuestionPositionObservable: ObservableSource<Int> ->
            QuizQuestionsObservable(questionsObservable, currentQuestionPositionObservable)
        }
        // The questions feature the questions screen asks for with its lifecycle.
        bindQuizQuestionsFeature()
    }
}
