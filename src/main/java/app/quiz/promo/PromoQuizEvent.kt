/*
 * Event carrying the final decision on whether the quiz should be shown.
 */
package app.quiz.promo

sealed class PromoQuizEvent {
    data class Success(val shouldShow: Boolean) : PromoQuizEvent()
}
