/*
 * Loads the practices for one track and keeps them as state. The bootstrapper supplies a single
 * Get wish carrying the track given to the constructor. The actor turns that wish into repository
 * results wrapped as effects, and the reducer folds each effect into a new state. Subscription to
 * the repository stream happens on ioScheduler, and effects are delivered on mainScheduler.
 */
package app.practice.topic

import academy.practice.track.PracticeTopicRepository
import app.practice.model.PracticeStateExam
import app.practice.model.PracticeStateFinished
import app.practice.model.PracticeStateLoading
import app.practice.model.PracticeStatePaused
import app.practice.model.PracticeStatePlaying
import app.practice.model.PracticeStateStopped
import app.practice.model.PracticeTrack

import io.reactivex.Observable
import io.reactivex.Scheduler

import s.f.a.j.a_2

/** Загрузить тренировки по теме. */
class GetPracticesForTopicViewModel(
    topicId: PracticeTrack,
    topicAcademyRepository: PracticeTopicRepository,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : a_2<GetPracticesForTopicWish, GetPracticesForTopicEffect, GetPracticesForTopicState, Nothing>(
    GetPracticesForTopicState(),
    bootstrapper = { Observable.just(GetPracticesForTopicWish.Get(topicId)) },
    actor = GetPracticesForTopicActor(
        topicAcademyRepository,
        mainScheduler,
        ioScheduler
    ),
    reducer = GetPracticesForTopicReducer()
), GetPracticesForTopicView {

    // Turns wishes into effects; the incoming state is ignored.
    class GetPracticesForTopicActor(
        val topicAcademyRepository: PracticeTopicRepository,
        val mainScheduler: Scheduler,
        val ioScheduler: Scheduler
    ) : Function2<GetPracticesForTopicState, GetPracticesForTopicWish, Observable<GetPracticesForTopicEffect>> {
        override fun invoke(
            state: GetPracticesForTopicState,
            action: GetPracticesForTopicWish
        ): Observable<GetPracticesForTopicEffect> {
            // Each track maps to one fixed model object used as the repository key, e.g. TrackC
            // queries with PracticeStateFinished. onErrorReturnItem replaces a failure with a
            // single Error effect and then completes the stream, so no further lists arrive after
            // an error.
            return when (action) {
                is GetPracticesForTopicWish.Get -> topicAcademyRepository.observeTopicSteps(
                    when (action.topicId) {
                        is PracticeTrack.TrackA -> PracticeStateStopped
                        is PracticeTrack.TrackB -> PracticeStateLoading
                        is PracticeTrack.TrackC -> PracticeStateFinished
                        is PracticeTrack.TrackD -> PracticeStatePaused
                        is PracticeTrack.TrackE -> PracticeStatePlaying
                        is PracticeTrack.TrackF -> PracticeStateExam
                    }
                )
                    .map<GetPracticesForTopicEffect> { list -> GetPracticesForTopicEffect.Success(list) }
                    .onErrorReturnItem(GetPracticesForTopicEffect.Error)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
        }
    }

    // Builds the next state from the current one and an effect.
    class GetPracticesForTopicReducer :
        Function2<GetPracticesForTopicState, GetPracticesForTopicEffect, GetPracticesForTopicState> {
        override fun invoke(
            state: GetPracticesForTopicState,
            effect: GetPracticesForTopicEffect
        ): GetPracticesForTopicState {
            // Success replaces the whole list rather than appending to it. Error keeps the
            // previous state, so a failed load leaves the last loaded list in place.
            return when (effect) {
                is GetPracticesForTopicEffect.Success -> GetPracticesForTopicState(effect.topics)
                GetPracticesForTopicEffect.Error -> state
            }
        }
    }
}
