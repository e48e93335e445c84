package app.practice.model

/**
 * Finds a topic's practice session (its list of practices) by the topic's track.
 */
object TopicData {

    fun getTopicFromId(track: PracticeTrack): PracticeSession = when (track) {
        is PracticeTrack.TrackA -> PracticeStateStopped
        is PracticeTrack.TrackB -> PracticeStateLoading
        is PracticeTrack.TrackC -> PracticeStateFinished
        is PracticeTrack.TrackD -> PracticeStatePaused
        is PracticeTrack.TrackE -> PracticeStatePlaying
        is PracticeTrack.TrackF -> PracticeStateExam
    }
}
