package app.drive.browser

import app.survey.shouldshow.ShouldShowSurveyAction
import app.survey.shouldshow.ShouldShowSurveyResult

/**
 * Whether the survey dialog opens. When it does, the survey store is told at once that it was
 * shown (Dismiss), so it is not offered again.
 */
class SurveyNewsToDialog(private val bindings: PlayerFeatureBundle) : (ShouldShowSurveyResult) -> Boolean {
    override fun invoke(news: ShouldShowSurveyResult): Boolean = when (news) {
        is ShouldShowSurveyResult.Success -> {
            if (news.shouldShow) bindings.shouldShowSurveyFeature.accept(ShouldShowSurveyAction.Dismiss)
            news.shouldShow
        }
    }
}
