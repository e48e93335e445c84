/*
 * Holds the chosen score and whether a score has been picked.
 */
package app.rateus.card

data class RecommendRateUsPopupState(
    val score: Int = 0,
    val isSomeScoreSelected: Boolean = false
)
