/*
 * Fetches the practice count for one track and practice id, and publishes it as
 * GetNextPracticeIdNews.Success. The actor ignores its Unit state and action. The reducer keeps
 * the Unit state as it is, and NoOpNewsReducer forwards each effect as news. The repository call
 * is subscribed on ioScheduler, and its result is delivered on mainScheduler.
 */
package app.practice.nextid

import academy.practice.track.PracticeDataSource
import app.practice.model.PracticeTrack
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

/**
 * Gives a_2 Unit as the starting state and null as its second argument, where PracticeFeatureImpl
 * passes LoadDataWishFactory.
 */
class NextPracticeIdFeatureImpl(
        topicId: PracticeTrack, practiceId: Int,
        practiceAcademyRepository: PracticeDataSource,
        mainScheduler: Scheduler,
        ioScheduler: Scheduler
) : NextPracticeIdFeature, a_2<Unit, GetNextPracticeIdNews, Unit, GetNextPracticeIdNews>(
        Unit, null,
        NextPracticeIdActor(topicId = topicId, practiceId = practiceId,
                practiceAcademyRepository = practiceAcademyRepository,
                mainScheduler = mainScheduler, ioScheduler = ioScheduler),
        NextPracticeIdReducer, NoOpNewsReducer
) {
    /**
     * The state is Unit and carries nothing, so reduction is the identity.
     */
    private object NextPracticeIdReducer : (Unit, GetNextPracticeIdNews) -> Unit {
        override fun invoke(state: Unit, effect: GetNextPracticeIdNews): Unit = state
    }

    // Every effect is published unchanged as news
    private object NoOpNewsReducer : (Unit, GetNextPracticeIdNews, Unit) -> GetNextPracticeIdNews? {
        override fun invoke(action: Unit, effect: GetNextPracticeIdNews, state: Unit): GetNextPracticeIdNews? = effect
    }

    private class NextPracticeIdActor
    constructor(private val topicId: PracticeTrack, private val practiceId: Int,
                private val practiceAcademyRepository: PracticeDataSource,
                private val mainScheduler: Scheduler,
                private val ioScheduler: Scheduler) : (Unit, Unit) -> Observable<out GetNextPracticeIdNews> {
        // The count is used as the next id without adjustment: a count of 3 gives
        // Success(nextPracticeId = 3).
        override fun invoke(state: Unit, action: Unit): Observable<out GetNextPracticeIdNews> =
                practiceAcademyRepository.getPracticeCount(this.topicId, this.practiceId)
                        .map { GetNextPracticeIdNews.Success(nextPracticeId = it) }
                        .toObservable()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
    }
}
