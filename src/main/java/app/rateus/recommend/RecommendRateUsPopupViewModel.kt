package app.rateus.recommend

/**
 * What the recommend dialog shows: the chosen score (0 for none) and whether one is chosen.
 */
data class RecommendRateUsPopupViewModel(
    val score: Int,
    val isSomeScoreSelected: Boolean
)
