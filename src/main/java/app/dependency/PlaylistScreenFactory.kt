/*
 * Returns a new QuizFragment on every call, typed only as Any.
 */
package app.dependency

import app.quiz.QuizFragment

object PlaylistScreenFactory : () -> Any {

    override fun invoke(): Any {
        return QuizFragment()
    }
}
