/*
 * Decides whether a promo quiz should be shown by combining a config flag with the stored
 * completion status. PromoQuizActor turns Start into a Loading effect followed by a Success effect
 * carrying the decision. PromoQuizReducer keeps only a loading flag in state, while
 * PromoQuizEventMapper forwards the decision as PromoQuizEvent.Success. The three are passed to
 * a_2 with a non-loading initial state.
 */
package app.quiz.promo

import app.promo.config.AppConfigHolder
import app.quiz.repository.CompleteQuizRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import s.f.a.j.a_2

class PromoQuizPresenter(
    completeQuizRepository: CompleteQuizRepository,
    promoQuizConfigRepository: AppConfigHolder,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : a_2<PromoQuizAction, ShouldShowQuizEffect, ShouldShowQuizState, PromoQuizEvent>(
    initialState = ShouldShowQuizState(),
    actor = PromoQuizActor(
        repository = completeQuizRepository,
        promoQuizConfigRepository = promoQuizConfigRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = PromoQuizReducer(),
    newsPublisher = PromoQuizEventMapper()
), PromoQuizMvi {

    class PromoQuizActor(
        private val repository: CompleteQuizRepository,
        @JvmField val promoQuizConfigRepository: AppConfigHolder,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (ShouldShowQuizState, PromoQuizAction) -> Observable<ShouldShowQuizEffect> {
        /**
         * The state argument is ignored; Start is the only action.
         */
        override fun invoke(state: ShouldShowQuizState, action: PromoQuizAction): Observable<ShouldShowQuizEffect> =
            when (action) {
                // Loading is emitted first; then isQuizEnabled and the first value of
                // isQuizCompleted are read on ioScheduler and combined, with results delivered on
                // mainScheduler. For example, enabled true and completed false gives
                // Success(true), while completed true gives Success(false). Any error from either
                // source, including isQuizCompleted completing with no value under firstOrError,
                // becomes Success(false), so the stream does not end in an error.
                PromoQuizAction.Start -> Single.zip(
                    Single.create<Boolean> { emitter ->
                        try {
                            // Wrapped in Single.create so an exception thrown by isQuizEnabled
                            // becomes an error signal; tryOnError does not rethrow it if the
                            // subscriber has already been disposed.
                            emitter.onSuccess(promoQuizConfigRepository.isQuizEnabled())
                        } catch (e: Throwable) {
                            emitter.tryOnError(e)
                        }
                    },
                    repository.isQuizCompleted().firstOrError(),
                    // The quiz is shown only while it is enabled and not yet completed
                    BiFunction<Boolean, Boolean, Boolean> { quizEnabled, quizCompleted ->
                        quizEnabled && !quizCompleted
                    }
                )
                    .map<ShouldShowQuizEffect> { shouldShow -> ShouldShowQuizEffect.Success(shouldShow) }
                    .onErrorReturnItem(ShouldShowQuizEffect.Success(shouldShow = false))
                    .toObservable()
                    .startWith(ShouldShowQuizEffect.Loading)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
    }

    class PromoQuizReducer : (ShouldShowQuizState, ShouldShowQuizEffect) -> ShouldShowQuizState {
        override fun invoke(state: ShouldShowQuizState, effect: ShouldShowQuizEffect): ShouldShowQuizState =
            when (effect) {
                // Success drops shouldShow; the decision reaches callers only through the event,
                // not the state.
                ShouldShowQuizEffect.Loading -> ShouldShowQuizState(loading = true)
                is ShouldShowQuizEffect.Success -> ShouldShowQuizState(loading = false)
            }
    }

    class PromoQuizEventMapper : (PromoQuizAction, ShouldShowQuizEffect, ShouldShowQuizState) -> PromoQuizEvent? {
        override fun invoke(action: PromoQuizAction, effect: ShouldShowQuizEffect, state: ShouldShowQuizState): PromoQuizEvent? =
            when (effect) {
                // Loading yields no event, so a completed Start produces one event.
                ShouldShowQuizEffect.Loading -> null
                is ShouldShowQuizEffect.Success -> PromoQuizEvent.Success(effect.shouldShow)
            }
    }
}
