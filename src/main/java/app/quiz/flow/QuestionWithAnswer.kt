/*
 * Pairs a question with its result, which is null by default.
 */
package app.quiz.flow

data class QuestionWithAnswer(val question: Question<*>, val answeredCorrectly: Boolean? = null)
