/*
 * The outcomes of handling an action; Start carries the fetched survey URL.
 */
package survey.promo

sealed class SurveyEffect {
	data class Start(val url: String) : SurveyEffect()
	object Skip : SurveyEffect()
}
