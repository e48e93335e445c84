/*
 * Marks one fixed topic as completed in the practice completion repository when a Mark wish
 * arrives, and keeps no state beyond Unit. MarkWatchedActor reads the current completed flag once,
 * writes completion only when that flag is false, and emits Unit. UnitReducer returns Unit for
 * every effect, so there is nothing for observers to follow. Repository work is subscribed on the
 * io scheduler and results are delivered on the main scheduler.
 */
package academy.lesson.markwatched

import academy.practice.track.PracticeCompletionRepository
import app.practice.model.PracticeTrack
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class MarkVideoLessonWatchedFeatureImpl(
        topicId: PracticeTrack,
        videoLessonAcademyRepository: PracticeCompletionRepository,
        mainScheduler: Scheduler,
        ioScheduler: Scheduler
) : a_2<MarkVideoLessonWatchedWish, Unit, Unit, Nothing>(
        Unit,
        actor = MarkWatchedActor(topicId, videoLessonAcademyRepository, mainScheduler, ioScheduler),
        reducer = UnitReducer
),
        MarkVideoLessonWatchedFeature {

    class MarkWatchedActor(
            @JvmField val topicId: PracticeTrack,
            @JvmField val repository: PracticeCompletionRepository,
            private val mainScheduler: Scheduler,
            private val ioScheduler: Scheduler
    ) : (Unit, MarkVideoLessonWatchedWish) -> Observable<Unit> {

        override fun invoke(
                state: Unit,
                action: MarkVideoLessonWatchedWish
        ): Observable<Unit> = when (action) {

            // firstOrError takes only the first value of the completion stream, so this is a
            // one-time check and does not follow later changes. An empty or failing stream, and
            // any exception thrown inside map, becomes Unit through onErrorReturnItem instead of
            // an error.
            MarkVideoLessonWatchedWish.Mark -> {

                // Marks the lesson as watched only if it is not yet
                repository.observeCompleted(topicId)
                        .firstOrError()
                        .map { isWatched ->
                            if (isWatched.not()) {
                                // The if has no else, so the map lambda yields Unit whether or not
                                // markCompleted runs.
                                repository.markCompleted(topicId)
                            }
                        }
                        .onErrorReturnItem(Unit)
                        .toObservable()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
            }
        }
    }

    object UnitReducer : (Unit, Unit) -> Unit {
        override fun invoke(state: Unit, effect: Unit) = Unit
    }
}
