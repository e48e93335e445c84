/*
 * Stores the quiz completion flag in AppPreferences and pushes changes through relay, so observers
 * of isQuizCompleted also see later updates.
 */
package app.quiz.data

import app.prefs.AppPreferences
import app.quiz.repository.CompleteQuizRepository
import s.s.a.b
import x.a.q

class QuizCompletionStore(@JvmField val prefs: AppPreferences) : CompleteQuizRepository {

    @JvmField val relay = b.create<Boolean>()

    // Each new subscriber first gets the stored completion flag
    override fun isQuizCompleted() : q<Boolean> =
        relay.doOnSubscribe { relay.accept(prefs.isQuizCompleted) }

    override fun setQuizCompleted() {
        // The flag is saved before it is emitted, so a subscriber arriving at any point afterwards
        // reads true from prefs.
        prefs.isQuizCompleted = true
        relay.accept(true)
    }

}
