/*
 * The user's two choices: take the survey or skip it.
 */
package survey.promo

sealed class SurveyAction {
	object Begin : SurveyAction()
	object Skip : SurveyAction()
}
