/*
 * Loads practice topics once when the feature starts and keeps the latest list in state. The
 * bootstrapper's single Unit reaches the actor, which asks the repository for tracks of six topic
 * values on the io scheduler and maps each emitted list to Success on the main scheduler. A
 * failure becomes one Error effect, which the reducer ignores, so the last loaded list stays.
 */
package app.practice.topicacademy

import academy.practice.track.PracticeTopicRepository
import app.practice.model.PracticeStateStopped as BeatMixingTopic
import app.practice.model.PracticeStatePlaying as MixWithEQTopic
import app.practice.model.PracticeStatePaused as MixWithFilterTopic
import app.practice.model.PracticeStateFinished as MixWithFxTopic
import app.practice.model.PracticeStateLoading as MixWithPitchTopic
import app.practice.model.PracticeStateExam as UseSamplerTopic
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

class GetAcademyTopicViewModel(
    topicAcademyRepository: PracticeTopicRepository,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : ActorReducerFeature<Unit, GetAcademyTopicEffect, GetAcademyTopicState, Nothing>(
    GetAcademyTopicState(),
    // Loads the topics once on start
    bootstrapper = { Observable.just(Unit) },
    actor = GetAcademyTopicActionProcessor(
        topicAcademyRepository,
        mainScheduler,
        ioScheduler
    ),
    reducer = GetAcademyTopicReducer()
), GetAcademyTopicStore {

    // Ignores the state and the Unit action; each call opens a new repository subscription.
    class GetAcademyTopicActionProcessor(
        private val topicAcademyRepository: PracticeTopicRepository,
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler
    ): (GetAcademyTopicState, Unit) -> Observable<GetAcademyTopicEffect> {
        override fun invoke(
            state: GetAcademyTopicState,
            action: Unit
        ): Observable<GetAcademyTopicEffect> {
            // Every list the repository emits becomes a Success; onErrorReturnItem replaces an
            // error with one Error item and ends the stream, so no updates arrive after a failure.
            return topicAcademyRepository.observeTracks(
                listOf(
                    BeatMixingTopic,
                    MixWithPitchTopic,
                    MixWithFxTopic,
                    MixWithFilterTopic,
                    MixWithEQTopic,
                    UseSamplerTopic
                )
            )
                .map<GetAcademyTopicEffect> { GetAcademyTopicEffect.Success(it) }
                .onErrorReturnItem(GetAcademyTopicEffect.Error)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }
    class GetAcademyTopicReducer: (GetAcademyTopicState, GetAcademyTopicEffect) -> GetAcademyTopicState {
        override fun invoke(
            state: GetAcademyTopicState,
            effect: GetAcademyTopicEffect
        ): GetAcademyTopicState {
            return when(effect) {
                is GetAcademyTopicEffect.Success -> {
                    // A Success replaces the whole list rather than merging, so an empty response
                    // clears earlier topics.
                    GetAcademyTopicState(effect.topics)
                }
                GetAcademyTopicEffect.Error -> state
            }
        }
    }
}
