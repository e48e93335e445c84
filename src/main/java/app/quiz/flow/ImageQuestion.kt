/*
 * Image question whose answers are drawable resource ids shown by ImageQuestionFragment.
 */
package app.quiz.flow

import java.io.Serializable

data class ImageQuestion(val titleId: Int, override val answers: List<Int>, override val correctAnswerIndex: Int) : Question<Int>(), Serializable
