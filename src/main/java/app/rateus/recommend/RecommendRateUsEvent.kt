/*
 * Clicks on the recommend popup; ScoreClicked carries the 1-based score.
 */
package app.rateus.recommend

sealed class RecommendRateUsEvent {

    object SubmitClicked : RecommendRateUsEvent()
    object CloseClicked : RecommendRateUsEvent()

    data class ScoreClicked(val score: Int) : RecommendRateUsEvent()
}
