/*
 * Turns recommend popup events into store wishes, logging analytics for submit and close but not
 * for score picks.
 */
package app.rateus.recommend

import app.analytics.rateus.RateUsAnalytics.RecommendRateUsButton
import app.rateus.card.RecommendRateUsPopupWish

internal class RecommendEventHandler(
    private val deps: RecommendPopupDependencies
) : (RecommendRateUsEvent) -> RecommendRateUsPopupWish {

    override fun invoke(event: RecommendRateUsEvent) =
        when (event) {
            is RecommendRateUsEvent.ScoreClicked -> {
                RecommendRateUsPopupWish.ScoreSelected(event.score)
            }
            is RecommendRateUsEvent.SubmitClicked -> {
                // Reads the store's current score at click time, before the Close wish is
                // processed, so the logged value is the last selected score.
                deps.rateUsAnalytics.trackRecommendRateUsClick(
                    RecommendRateUsButton.SUBMIT,
                    deps.recommendRateUsPopupFeature.state.score
                )
                RecommendRateUsPopupWish.Close
            }
            is RecommendRateUsEvent.CloseClicked -> {
                // Closing always logs a null score, whatever was selected.
                deps.rateUsAnalytics.trackRecommendRateUsClick(
                    RecommendRateUsButton.CLOSE,
                    null
                )
                RecommendRateUsPopupWish.Dismiss
            }
        }

}
