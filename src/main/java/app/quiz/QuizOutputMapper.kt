/*
 * Maps the completion feature's Finished news to QuizOutput.QuizFinished for QuizFragment's
 * binding.
 */
package app.quiz

import app.quiz.completion.CompleteQuizEvent

object QuizOutputMapper : (CompleteQuizEvent) -> QuizOutput {

    override fun invoke(event: CompleteQuizEvent): QuizOutput = when (event) {
        CompleteQuizEvent.Finished -> QuizOutput.QuizFinished
    }
}
