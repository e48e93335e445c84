/*
 * Completion state; loading is true only between Loading and Success.
 */
package app.quiz.completion

data class SetQuizCompletedState(
    val loading: Boolean = false
)
