/*
 * UI events from SurveyDialogFragment: view created, skip tapped, start tapped.
 */
package app.survey

internal sealed class SurveyEvent {
    internal object ScreenShown : SurveyEvent()
    internal object Dismissed : SurveyEvent()
    internal object Completed : SurveyEvent()
}
