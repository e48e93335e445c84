/*
 * User intents for the card popup: pick a score, close, open, or dismiss.
 */
package app.rateus.card

sealed class RecommendRateUsPopupWish {

    class ScoreSelected(val score: Int) : RecommendRateUsPopupWish()

    object Close : RecommendRateUsPopupWish()

    object Open : RecommendRateUsPopupWish()

    object Dismiss : RecommendRateUsPopupWish()

}
