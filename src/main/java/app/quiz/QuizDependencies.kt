/*
 * Binders, completion feature and analytics that DependenciesFactory builds for QuizFragment.
 */
package app.quiz

import app.analytics.quiz.QuizAnalytics
import app.quiz.completion.CompleteQuizMvi

class QuizDependencies(
        val binder: s.f.a.e.b,
        val viewBinder: s.f.a.e.b,
        val setQuizCompletedFeature: CompleteQuizMvi,
        val quizAnalytics: QuizAnalytics
)
