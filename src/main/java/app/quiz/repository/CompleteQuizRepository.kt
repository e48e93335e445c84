/*
 * Writes and exposes whether the quiz has been completed.
 */
package app.quiz.repository

import io.reactivex.Observable

interface CompleteQuizRepository {

    fun setQuizCompleted()

    fun isQuizCompleted(): Observable<Boolean>
}
