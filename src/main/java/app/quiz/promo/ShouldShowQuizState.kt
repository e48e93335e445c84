/*
 * Promo state; holds only the loading flag, not the show decision.
 */
package app.quiz.promo

data class ShouldShowQuizState(
    val loading: Boolean = false
)
