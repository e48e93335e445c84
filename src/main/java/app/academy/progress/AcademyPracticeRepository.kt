/*
 * Supplies practice steps and stored scores for a topic by combining the static TopicData
 * catalogue with the Room practice table. observeSteps, isTopicLocked and getPracticeCount read
 * only TopicData. getCompletedCount and markPracticeDone go through the DAO. markPracticeDone runs
 * its read and its write inside one Room transaction, so the comparison with the stored score and
 * the write that follows happen together.
 */
package app.academy.progress

import academy.practice.track.PracticeDataSource
import androidx.room.RoomDatabase
import app.academy.db.AcademyPracticeDao
import app.practice.model.PracticeData
import app.practice.model.PracticeTrack as TopicId
import app.practice.model.TopicData
import com.dradario.djit.data.db.academy.model.AcademyPracticeEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

internal class AcademyPracticeRepository(
    @JvmField val database: RoomDatabase,
    @JvmField val practiceDao: AcademyPracticeDao
) : PracticeDataSource {

    override fun observeSteps(topicId: TopicId, id: Int): Maybe<PracticeData> {
        return Maybe.create<PracticeData> { emitter ->
            val currentStep = TopicData
                .getTopicFromId(topicId)
                .steps
                .find { it.id == id }
            // An unknown step id completes the Maybe empty instead of raising an error.
            if (currentStep == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(currentStep)
            }
        }
    }

    override fun getCompletedCount(topicId: TopicId, id: Int): Single<Int> {
        return Single.fromCallable {
            // A practice with no stored row reads as a score of 0.
            return@fromCallable practiceDao
                .findPractice(
                    topicId.code,
                    practiceId = id
                )?.score ?: 0
        }
    }

    override fun markPracticeDone(topicId: TopicId, id: Int, score: Int): Completable {
        return Completable.fromAction {
            database.runInTransaction {
                val dbItem = practiceDao.findPractice(
                    topicId.code,
                    practiceId = id
                )
                if (dbItem != null) {
                    // Only a higher score is written. A stored 70 stays when the new score is 60,
                    // but is replaced when it is 80. An equal score writes nothing.
                    if (dbItem.score < score) {
                        practiceDao.update(
                            AcademyPracticeEntity(
                                topicId = topicId.code,
                                practiceId = id,
                                score = score
                            )
                        )
                    }
                } else {
                    practiceDao.upsert(
                        AcademyPracticeEntity(
                            topicId = topicId.code,
                            practiceId = id,
                            score = score
                        )
                    )
                }
            }
        }
    }

    override fun isTopicLocked(
        topicId: TopicId,
        id: Int
    ): Single<Boolean> {
        return Single.create { emitter ->
            val maxPracticeId = TopicData
                .getTopicFromId(topicId)
                .steps
                .maxByOrNull {
                    return@maxByOrNull it.id
                }?.id
            // This is true only for the step with the highest id. For ids 1, 2 and 3 it is true
            // only for 3. An empty topic gives a null maximum, which never equals an Int, so the
            // result is false.
            emitter.onSuccess(maxPracticeId == id)
        }
    }

    override fun getPracticeCount(topicId: TopicId, id: Int): Single<Int> {
        return Single.create { emitter ->
            val steps = TopicData.getTopicFromId(topicId).steps
            val practiceIndex = steps.indexOfFirst {
                return@indexOfFirst it.id == id
            }
            // Emits the id of the step that follows the given one in list order. For step ids 4, 7
            // and 9 with id 7, it emits 9. An id that is not found gives index -1, so the first
            // step's id is emitted.
            emitter.onSuccess(steps[practiceIndex + 1].id)
        }
    }

}
