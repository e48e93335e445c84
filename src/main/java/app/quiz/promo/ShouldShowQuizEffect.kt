/*
 * Promo actor effects: Loading first, then Success with the show decision.
 */
package app.quiz.promo

sealed class ShouldShowQuizEffect {
    object Loading : ShouldShowQuizEffect()
    data class Success(val shouldShow: Boolean) : ShouldShowQuizEffect()
}
