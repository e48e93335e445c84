/*
 * Result given to observers, carrying whether the survey should be shown.
 */
package app.survey.shouldshow

sealed class ShouldShowSurveyResult {
    data class Success(val shouldShow: Boolean) : ShouldShowSurveyResult()
}
