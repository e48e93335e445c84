/*
 * Handles MarkWatched for one topic by marking it completed and then clearing the matching topic,
 * on the IO scheduler with results observed on the main scheduler.
 */
package app.academy.videolesson.watched

import app.practice.model.PracticeTrack
import app.practice.model.TopicData
import academy.practice.track.PracticeCompletionRepository
import academy.practice.track.PracticeTopicRepository
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Invoked for every [VideoLessonAction] passed to the [VideoLessonWatchedStore].
 */
class VideoLessonWatchedEffects(
    @JvmField val topicId: PracticeTrack,
    @JvmField val topicAcademyRepository: PracticeTopicRepository,
    @JvmField val videoLessonAcademyRepository: PracticeCompletionRepository,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : (Unit, VideoLessonAction) -> Observable<Unit> {
    override operator fun invoke(
        currentState: Unit,
        action: VideoLessonAction
    ): Observable<Unit> {
        return when (action) {
            VideoLessonAction.MarkWatched -> {
                // fromCallable runs both calls only on subscription, in this order, so clearTopic
                // runs only if markCompleted returns normally; a thrown exception ends the stream
                // with an error, and clearTopic's result is the emitted Unit.
                Observable.fromCallable {
                    videoLessonAcademyRepository.markCompleted(topicId)
                    topicAcademyRepository.clearTopic(
                        TopicData.getTopicFromId(topicId)
                    )
                }
            }
        }.subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
    }
}
