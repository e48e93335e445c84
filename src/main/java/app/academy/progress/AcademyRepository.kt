/*
 * Serves academy topics and their steps as Rx streams read from AcademyPracticeDao. clearTopic
 * reads a topic's stored entries, then hands them and the session to MissingPracticeInserter
 * inside database.runInTransaction.
 */
package app.academy.progress

import academy.practice.track.PracticeTopicRepository
import academy.practice.track.model.AcademyPracticeResponse
import academy.practice.track.model.AcademyTopicResponse
import app.academy.db.AcademyPracticeDao
import app.practice.model.PracticeSession
import io.reactivex.Observable

class AcademyRepository(
    @JvmField val database: u.w.j,
    @JvmField val practiceDao: AcademyPracticeDao
) : PracticeTopicRepository {
    /**
     * startWith(-234) lets the chain emit before the DAO does. switchMap drops the previous
     * LastStartedTopicMapper stream whenever a new max id arrives.
     */
    override fun observeTracks(topicRequestList: List<PracticeSession>): Observable<List<AcademyTopicResponse>> =
        practiceDao
            .getMaxTopicId()
            .startWith(-234)
            .switchMap(LastStartedTopicMapper(this))
            .map(TopicStateMapper(topicRequestList, this))

    override fun observeTopicSteps(topicData: PracticeSession): Observable<List<AcademyPracticeResponse>> =
        practiceDao
            .findByTopic(topicData.track.code)
            .map(PracticeItemMapper(topicData))

    override fun clearTopic(topicData: PracticeSession) {
        // blockingFirst blocks the caller until the first list arrives, or yields an empty list if
        // the stream completes without emitting.
        val practiceEntity = practiceDao
            .findByTopic(topicData.track.code)
            .blockingFirst(emptyList())
        database.runInTransaction(MissingPracticeInserter(topicData, practiceEntity, this))
    }
}
