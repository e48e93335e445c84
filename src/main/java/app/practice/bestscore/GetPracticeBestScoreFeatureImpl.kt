package app.practice.bestscore

import academy.practice.track.PracticeDataSource
import app.practice.model.PracticeTrack
import s.f.a.j.a_2
import x.a.e0.e.e.j0
import x.a.q
import x.a.v_2

/**
 * Best score in a specific practice
 *
 * @param topicId Topic identifier
 * @param practiceId Practice identifier
 * @param practiceAcademyRepository Repository source
 * @param mainScheduler Scheduler the result is observed on
 * @param ioScheduler Scheduler the request is subscribed on
 */
class GetPracticeBestScoreFeatureImpl(
    topicId: PracticeTrack,
    practiceId: Int,
    practiceAcademyRepository: PracticeDataSource,
    mainScheduler: v_2,
    ioScheduler: v_2
) : a_2<Unit, GetPracticeBestScoreEffect, Unit, GetPracticeBestScoreEffect>(
    Unit,
    BestScoreInitializer,
    BestScoreEffectHandler(
        topicId = topicId,
        practiceId = practiceId,
        practiceAcademyRepository = practiceAcademyRepository,
        mainScheduler = mainScheduler,
        ioScheduler = ioScheduler
    ),
    BestScoreNoOpReducer,
    BestScoreReducer()
), GetPracticeBestScoreFeature {
    /**
     * Gives the single Unit start value; Unit is the only action this feature has.
     */
    private object BestScoreInitializer : () -> io.reactivex.internal.operators.observable.ObservableJust<Unit> {
        override fun invoke(): j0<Unit> {
            return j0(Unit)
        }
    }

    /**
     * Loads the best score of the practice
     *
     * @param topicId Topic identifier
     * @param practiceId Practice identifier
     * @param practiceAcademyRepository Repository source
     * @param mainScheduler Scheduler the result is observed on
     * @param ioScheduler Scheduler the request is subscribed on
     */
    class BestScoreEffectHandler(
        private val topicId: PracticeTrack,
        private val practiceId: Int,
        private val practiceAcademyRepository: PracticeDataSource,
        private val mainScheduler: v_2,
        private val ioScheduler: v_2
    ) : (Unit, Unit) -> io.reactivex.Observable<GetPracticeBestScoreEffect> {
        /**
         * State and action are both Unit and ignored. Every call makes a new request for the topic
         * and practice fixed at construction.
         */
        override fun invoke(
            state: Unit,
            action: Unit
        ): q<GetPracticeBestScoreEffect> {
            // The best score is the completed count that the repository reports for this topic and
            // practice.
            return practiceAcademyRepository.getCompletedCount(topicId, practiceId)
                .map(IntToStateMapper.INSTANCE)
                .toObservable()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }

    /**
     * The state is always Unit, so applying an effect changes nothing.
     */
    private object BestScoreNoOpReducer : (Unit, GetPracticeBestScoreEffect) -> Unit {
        override fun invoke(state: Unit, effect: GetPracticeBestScoreEffect) = Unit
    }

    /**
     * Hands each effect on unchanged. The effect itself is the result; no state is built from it.
     */
    class BestScoreReducer : (Unit, GetPracticeBestScoreEffect, Unit) -> GetPracticeBestScoreEffect {
        override fun invoke(
            action: Unit,
            effect: GetPracticeBestScoreEffect,
            state: Unit
        ): GetPracticeBestScoreEffect {
            return effect
        }
    }
}
