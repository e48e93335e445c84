package app.rateus.recommend

/**
 * Marks the button of the chosen score as selected and the others as not; scores are 1-based.
 */
internal class ScoreButtonsHighlighter(
    private val fragment: RecommendRateUsDialogFragment
) : (Int) -> Unit {
    override fun invoke(score: Int) {
        fragment.scoreButtons.forEachIndexed { index, button ->
            button.isSelected = index + 1 == score
        }
    }
}
