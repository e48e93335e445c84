/*
 * Declares the one-shot event emitted once the quiz has been marked complete.
 */
package app.quiz.completion

sealed class CompleteQuizEvent {
    object Finished : CompleteQuizEvent()
}
