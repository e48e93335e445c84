/*
 * Outcomes of handling actions; the reducer applies them to state, and only Success becomes a
 * result.
 */
package app.survey.shouldshow

sealed class ShouldShowSurveyEffect {
    data class Success(val shouldShow: Boolean) : ShouldShowSurveyEffect()
    data class IncrementPlayedTrackInSession(val newTrack: SurveyRelatedActivePlayingTrack) : ShouldShowSurveyEffect()
    object SetSurveyShown : ShouldShowSurveyEffect()
}
