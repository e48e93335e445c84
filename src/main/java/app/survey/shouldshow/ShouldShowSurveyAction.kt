/*
 * Inputs to the survey store: the startup check, dismissal, and each reported track with its
 * source.
 */
package app.survey.shouldshow

import app.track.model2.MixerSource

sealed class ShouldShowSurveyAction {
    object Init : ShouldShowSurveyAction()
    object Dismiss : ShouldShowSurveyAction()
    data class IncrementPlayedTrackInSession(val trackName: String?, val player: MixerSource) : ShouldShowSurveyAction()
}
