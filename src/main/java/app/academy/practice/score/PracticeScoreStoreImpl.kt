package app.academy.practice.score

import app.practice.model.PracticeTrack
import academy.practice.track.PracticeDataSource
import io.reactivex.Scheduler
import s.f.a.j.a_2

/**
 * Implementation of [PracticeScoreStore], builds Store
 * and states
 */
class PracticeScoreStoreImpl(
    topicId: PracticeTrack,
    practiceId: Int,
    practiceAcademyRepository: PracticeDataSource,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : PracticeScoreStore,
    a_2<PracticeAction, Unit, Unit, PracticeAction>(
        initialState = Unit,
        actor =
        PracticeScoreEffects(
            topicId,
            practiceId,
            practiceAcademyRepository,
            mainScheduler,
            ioScheduler
        ),
        reducer = NoOpPracticeScoreHandler
    )
