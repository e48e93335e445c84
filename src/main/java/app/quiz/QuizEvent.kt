/*
 * UI events QuizFragment emits when the quiz starts or completes.
 */
package app.quiz

sealed class QuizEvent {
    object StartClicked : QuizEvent()
    data class CompleteQuizClicked(val correctAnswers: Int) : QuizEvent()
}
