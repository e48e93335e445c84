/*
 * Events the card store emits: score changed, closed, or opened.
 */
package app.rateus.card

sealed class RecommendRateUsPopupNews {

    data class ScoreChanged(val score: Int) : RecommendRateUsPopupNews()

    object Closed : RecommendRateUsPopupNews()

    object Opened : RecommendRateUsPopupNews()

}
