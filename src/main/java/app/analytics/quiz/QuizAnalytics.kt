/*
 * Builds parameter maps for quiz events. For example, buildQuizAnswerParams(0, null) yields the
 * intro keys plus question_number 1 and answer incorrect, because only true counts as correct.
 */
package app.analytics.quiz

import app.dj.analytics.Analyst

class QuizAnalytics(val iAnalyst: Analyst) {

    fun buildIntroParams(): Map<String, String> = mapOf(
        "quiz" to "intro",
        "source" to "onboarding"
    )

    fun buildQuizAnswerParams(questionNumber: Int, isCorrect: Boolean?): Map<String, String> =
        buildIntroParams() + mapOf(
            "question_number" to (questionNumber + 1).toString(),
            "answer" to if (isCorrect == true) "correct" else "incorrect"
        )
}
