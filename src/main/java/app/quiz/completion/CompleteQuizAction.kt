/*
 * Declares the single action a quiz-completion presenter handles, Start.
 */
package app.quiz.completion

sealed class CompleteQuizAction {
    object Start : CompleteQuizAction()
}
