/*
 * Screen state: the questions with their results, the current index and the showOpenNext flag.
 */
package app.quiz.flow

data class QuizQuestionsViewModel(val questions: List<QuestionWithAnswer>,
                                  val currentQuestionIndex: Int,
                                  val showOpenNext: Boolean)
