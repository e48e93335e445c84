/*
 * Holds quiz state for one screen in two BehaviorRelays that replay their latest value: the
 * questions, each wrapped in QuestionWithAnswer, and the current index, which starts at 0.
 */
package app.quiz.flow

import app.analytics.quiz.QuizAnalytics
import com.badoo.mvicore.binder.Binder
import com.jakewharton.rxrelay2.BehaviorRelay

class QuizQuestionsFeature(
  val binder: Binder,
  val analytics: QuizAnalytics
) {

  val questionsState = BehaviorRelay.createDefault(questions.map { QuestionWithAnswer(it) })
  val currentIndexState = BehaviorRelay.createDefault(0)

}
