/*
 * In-memory state: tracks counted this session, the last track seen, and the dismissal flag.
 */
package app.survey.shouldshow

data class ShouldShowSurveyState(
    val playedTracksInSession: Int = 0,
    val lastActiveTrack: SurveyRelatedActivePlayingTrack = SurveyRelatedActivePlayingTrack(),
    val wasSurveyShownInCurrentSession: Boolean = false
)
