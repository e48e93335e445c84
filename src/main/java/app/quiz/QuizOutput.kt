/*
 * Result that QuizOutputMapper produces when the completion feature finishes.
 */
package app.quiz

sealed class QuizOutput {
    object QuizFinished : QuizOutput()
}
