/*
 * Turns each PracticeAction sent to the score store into a repository write for the fixed topic
 * and practice, run on the IO scheduler and observed on the main scheduler. The store's state is
 * always Unit, so only the action chooses the work.
 */
package app.academy.practice.score

import app.practice.model.PracticeTrack
import academy.practice.track.PracticeDataSource
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Invoked for every [PracticeAction] passed to the [PracticeScoreStore].
 */
class PracticeScoreEffects(
    private val topicId: PracticeTrack,
    private val practiceId: Int,
    private val practiceAcademyRepository: PracticeDataSource,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : (Unit, PracticeAction) -> Observable<Unit> {
    override operator fun invoke(
        currentState: Unit,
        action: PracticeAction
    ): Observable<Unit> {
        // The when covers every subclass of the sealed PracticeAction, so a new action fails to
        // compile until it gets a branch here.
        return when (action) {
            PracticeAction.UpdateScore -> {
                // 50 is the minimum score that passes a practice
                practiceAcademyRepository.markPracticeDone(topicId, practiceId, 50)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .toObservable()
            }
        }
    }
}
