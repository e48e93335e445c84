/*
 * Writes the correct and total answer counts into a Bundle, under the keys QuizResultFragment
 * reads.
 */
package app.quiz

import android.os.Bundle

internal class QuizArgsWriter(
        private val correctAnswers: Int,
        private val totalAnswers: Int
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putInt(KEY_CORRECT_ANSWERS, correctAnswers)
        bundle.putInt(KEY_TOTAL_ANSWERS, totalAnswers)
    }
}
