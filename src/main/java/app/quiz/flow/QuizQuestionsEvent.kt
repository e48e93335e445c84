/*
 * Lists the UI events the quiz screen sends: move on, or an answer with its correctness.
 */
package app.quiz.flow

sealed class QuizQuestionsEvent {

  object NextClicked : QuizQuestionsEvent()

  data class AnswerClicked(val question: Question<*>, val correct: Boolean) : QuizQuestionsEvent()

}
