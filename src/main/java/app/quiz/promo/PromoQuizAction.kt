/*
 * Declares the single action that asks whether to show the promo quiz.
 */
package app.quiz.promo

sealed class PromoQuizAction {
    object Start : PromoQuizAction()
}
