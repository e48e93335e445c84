/*
 * Marks the quiz as completed on request and reports progress as state and a final event.
 * CompleteQuizActor turns Start into a Loading effect followed by a Success effect.
 * CompleteQuizReducer maps each effect to a fresh loading flag, and CompleteQuizEventMapper turns
 * Success into Finished. All three, plus a non-loading initial state, are passed to a_2.
 */
package app.quiz.completion

import app.quiz.repository.CompleteQuizRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class CompleteQuizPresenter(
    completeQuizRepository: CompleteQuizRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : a_2<CompleteQuizAction, SetQuizCompletedEffect, SetQuizCompletedState, CompleteQuizEvent>(
    initialState = SetQuizCompletedState(),
    actor = CompleteQuizActor(
        repository = completeQuizRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = CompleteQuizReducer(),
    newsPublisher = CompleteQuizEventMapper()
), CompleteQuizMvi {

    class CompleteQuizActor(
        @JvmField val repository: CompleteQuizRepository,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (SetQuizCompletedState, CompleteQuizAction) -> Observable<SetQuizCompletedEffect> {
        /**
         * The state argument is ignored; only the action decides the work.
         */
        override fun invoke(state: SetQuizCompletedState, action: CompleteQuizAction): Observable<SetQuizCompletedEffect> =
            when (action) {
                // Loading is emitted first, then setQuizCompleted runs on ioScheduler and Success
                // follows; both reach observers on mainScheduler. An exception from
                // setQuizCompleted ends the stream with an error and no Success.
                CompleteQuizAction.Start -> Observable.fromCallable<SetQuizCompletedEffect> {
                    repository.setQuizCompleted()
                    SetQuizCompletedEffect.Success
                }
                    .startWith(SetQuizCompletedEffect.Loading)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
    }

    class CompleteQuizReducer : (SetQuizCompletedState, SetQuizCompletedEffect) -> SetQuizCompletedState {
        override fun invoke(
            state: SetQuizCompletedState,
            effect: SetQuizCompletedEffect
        ): SetQuizCompletedState = when (effect) {
            // Each effect builds a new state from defaults, so the prior state is never read.
            SetQuizCompletedEffect.Loading -> SetQuizCompletedState(loading = true)
            SetQuizCompletedEffect.Success -> SetQuizCompletedState(loading = false)
        }
    }

    class CompleteQuizEventMapper : (CompleteQuizAction, SetQuizCompletedEffect, SetQuizCompletedState) -> CompleteQuizEvent? {
        override fun invoke(
            action: CompleteQuizAction,
            effect: SetQuizCompletedEffect,
            state: SetQuizCompletedState
        ): CompleteQuizEvent? {
            return when (effect) {
                // Loading yields null, so only a finished write produces an event.
                SetQuizCompletedEffect.Loading -> null
                SetQuizCompletedEffect.Success -> CompleteQuizEvent.Finished
            }
        }
    }
}
