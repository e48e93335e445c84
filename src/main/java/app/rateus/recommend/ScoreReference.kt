package app.rateus.recommend

/**
 * Selects the chosen score from the dialog's view model.
 */
internal object ScoreReference : (RecommendRateUsPopupViewModel) -> Int {
    override fun invoke(model: RecommendRateUsPopupViewModel): Int = model.score
}
