/*
 * News published per effect: open the given survey URL, or skip.
 */
package survey.promo

sealed class SurveyEvent {
	data class Start(val url: String) : SurveyEvent()
	object Skip : SurveyEvent()
}
