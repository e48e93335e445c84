/*
 * Tracks whether one topic has been completed, starting from false. IsWatchedWishSupplier yields
 * one Get wish for the topic given to the constructor. IsWatchedActor subscribes to
 * observeCompleted for that topic on the io scheduler and emits a Success effect for each value,
 * delivered on the main scheduler. IsWatchedReducer stores each flag as the new state and leaves
 * the state as it is on Error.
 */
package academy.lesson.watched

import academy.practice.track.PracticeCompletionRepository
import app.practice.model.PracticeTrack
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class GetVideoLessonIsWatchedFeatureImpl(
        topicId: PracticeTrack,
        videoLessonAcademyRepository: PracticeCompletionRepository,
        mainScheduler: Scheduler,
        ioScheduler: Scheduler
) : a_2<GetVideoLessonIsWatchedWish, GetVideoLessonIsWatchedEffect, GetVideoLessonIsWatchedState, Nothing>(
        GetVideoLessonIsWatchedState(),
        IsWatchedWishSupplier(topicId),
        IsWatchedActor(videoLessonAcademyRepository, mainScheduler, ioScheduler),
        IsWatchedReducer()
),
        GetVideoLessonIsWatchedFeature {

    class IsWatchedWishSupplier(
            private val topicId: PracticeTrack
    ) : () -> Observable<GetVideoLessonIsWatchedWish> {

        override fun invoke(): Observable<GetVideoLessonIsWatchedWish> {
            // Emits exactly one Get wish and then completes.
            return Observable.just(GetVideoLessonIsWatchedWish.Get(topicId))
        }
    }

    class IsWatchedActor(
            private val repository: PracticeCompletionRepository,
            private val mainScheduler: Scheduler,
            private val ioScheduler: Scheduler
    ) : (GetVideoLessonIsWatchedState, GetVideoLessonIsWatchedWish) -> Observable<GetVideoLessonIsWatchedEffect> {

        override fun invoke(
                state: GetVideoLessonIsWatchedState,
                action: GetVideoLessonIsWatchedWish
        ): Observable<GetVideoLessonIsWatchedEffect> {

            return when (action) {
                is GetVideoLessonIsWatchedWish.Get -> {

                    // There is no firstOrError here, so every value the completion stream emits
                    // becomes a Success and the state follows later changes. A failure ends the
                    // stream with a single Error effect.
                    repository.observeCompleted(action.topicId)
                            .map<GetVideoLessonIsWatchedEffect> {
                                GetVideoLessonIsWatchedEffect.Success(it)
                            }
                            .onErrorReturnItem(GetVideoLessonIsWatchedEffect.Error)
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
                }
            }
        }
    }

    class IsWatchedReducer : (GetVideoLessonIsWatchedState, GetVideoLessonIsWatchedEffect) -> GetVideoLessonIsWatchedState {

        override fun invoke(
                state: GetVideoLessonIsWatchedState,
                effect: GetVideoLessonIsWatchedEffect

        ): GetVideoLessonIsWatchedState {

            return when (effect) {
                is GetVideoLessonIsWatchedEffect.Success -> GetVideoLessonIsWatchedState(effect.isWatched)
                // Error keeps the last known flag instead of resetting it to false.
                GetVideoLessonIsWatchedEffect.Error -> state
            }
        }
    }
}
