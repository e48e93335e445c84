/*
 * Quiz outcomes; the only variant holds the correct and total answer counts.
 */
package app.quiz.flow

sealed class QuizResult {
    data class QuestionsAnswered(val correctAnswers: Int, val totalAnswers: Int) : QuizResult()
}
