/*
 * Supplies topic summaries for a list of sessions and the step list for one session, both as q
 * values. It also clears a session's topic.
 */
package academy.practice.track

import app.practice.model.PracticeSession
import academy.practice.track.model.AcademyPracticeResponse
import academy.practice.track.model.AcademyTopicResponse
import x.a.q

interface PracticeTopicRepository {
    fun observeTracks(sessions: List<PracticeSession>): q<List<AcademyTopicResponse>>
    fun observeTopicSteps(session: PracticeSession): q<List<AcademyPracticeResponse>>
    fun clearTopic(session: PracticeSession)
}
