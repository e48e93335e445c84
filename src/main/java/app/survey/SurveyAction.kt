/*
 * Actions the survey dialog reacts to: Close, or Start with a url.
 */
package app.survey

internal sealed class SurveyAction {
    internal object Close : SurveyAction()
    internal data class Start(val url: String) : SurveyAction()
}
