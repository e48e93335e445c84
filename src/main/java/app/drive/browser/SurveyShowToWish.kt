package app.drive.browser

import app.survey.shouldshow.ShouldShowSurveyAction

/**
 * Each start of the library screen asks the survey store again whether to show the survey.
 */
object SurveyShowToWish : (Unit) -> ShouldShowSurveyAction {
    override fun invoke(event: Unit): ShouldShowSurveyAction = ShouldShowSurveyAction.Init
}
