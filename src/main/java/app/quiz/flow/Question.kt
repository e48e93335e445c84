/*
 * Sealed base of both question kinds; correctAnswerIndex indexes into answers.
 */
package app.quiz.flow

import java.io.Serializable

sealed class Question<T> : Serializable {

    abstract val answers: List<T>
    abstract val correctAnswerIndex: Int
}
