package app.rateus.recommend

/**
 * Selects whether a score is chosen, which enables the submit button.
 */
internal object SubmitButtonEnabledReference : (RecommendRateUsPopupViewModel) -> Boolean {
    override fun invoke(model: RecommendRateUsPopupViewModel): Boolean = model.isSomeScoreSelected
}
