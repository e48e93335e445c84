package app.practice.lastintopic

import academy.practice.track.PracticeDataSource
import app.practice.model.PracticeTrack
import s.f.a.j.a_2
import x.a.e0.e.e.j0
import x.a.q
import x.a.v_2

/**
 * Whether a specific practice is the last one in its topic
 *
 * @param topicId Topic identifier
 * @param practiceId Practice identifier
 * @param practiceAcademyRepository Repository source
 * @param mainScheduler Scheduler the result is observed on
 * @param ioScheduler Scheduler the request is subscribed on
 */
class LastInTopicFeatureImpl(
    topicId: PracticeTrack,
    practiceId: Int,
    practiceAcademyRepository: PracticeDataSource,
    mainScheduler: v_2,
    ioScheduler: v_2
) : a_2<Unit, LastInTopicEffect, LastInTopicState, LastInTopicEffect>(
    LastInTopicState(isLastPractice = false),
    LastInTopicInitializer,
    LastInTopicLoader(
        topicId,
        practiceId,
        practiceAcademyRepository,
        mainScheduler,
        ioScheduler
    ),
    LastInTopicReducer()
), LastInTopicFeature {
    /**
     * Gives the single Unit start value; Unit is the only action this feature has.
     */
    private object LastInTopicInitializer : () -> io.reactivex.internal.operators.observable.ObservableJust<Unit> {
        override fun invoke(): j0<Unit> {
            return j0(Unit)
        }
    }

    /**
     * Loads whether the practice is the last one in the topic
     *
     * @param topicId Topic identifier
     * @param practiceId Practice identifier
     * @param practiceAcademyRepository Repository source
     * @param mainScheduler Scheduler the result is observed on
     * @param ioScheduler Scheduler the request is subscribed on
     */
    class LastInTopicLoader(
        private val topicId: PracticeTrack,
        private val practiceId: Int,
        private val practiceAcademyRepository: PracticeDataSource,
        private val mainScheduler: v_2,
        private val ioScheduler: v_2
    ) : (LastInTopicState, Unit) -> io.reactivex.Observable<LastInTopicEffect> {
        /**
         * State and action are not read. Each call makes a new request for the topic and practice
         * fixed at construction.
         */
        override fun invoke(state: LastInTopicState, action: Unit): q<LastInTopicEffect> {
            return practiceAcademyRepository.isTopicLocked(
                track = topicId,
                practiceSection = practiceId
            )
                .map(BooleanToStateMapper.INSTANCE)
                .toObservable()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }

    /**
     * Each Success replaces the whole state; the previous value is not consulted.
     */
    class LastInTopicReducer : (LastInTopicState, LastInTopicEffect) -> LastInTopicState {
        override fun invoke(state: LastInTopicState, effect: LastInTopicEffect): LastInTopicState {
            return when (effect) {
                is LastInTopicEffect.Success -> {
                    LastInTopicState(isLastPractice = effect.isLast)
                }
            }
        }
    }
}
