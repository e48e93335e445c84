/*
 * Copies the store state's score and selection flag into the view model that the fragment's
 * watchers observe.
 */
package app.rateus.recommend

import app.rateus.card.RecommendRateUsPopupState

internal object RecommendStateMapper : (RecommendRateUsPopupState) -> RecommendRateUsPopupViewModel {

    override fun invoke(state: RecommendRateUsPopupState) = RecommendRateUsPopupViewModel(
        score = state.score,
        isSomeScoreSelected = state.isSomeScoreSelected
    )

}
