/*
 * Marks onboarding as completed and clears the stored onboarding type and source, as an MVICore
 * actor-reducer feature. On Complete, the effector runs the writes on the io scheduler, emitting
 * Loading first and Success after, both delivered on the main scheduler. The reducer mirrors these
 * as a loading flag, and the event mapper turns Success into Completed news.
 */
package app.onboarding.reset

import app.onboarding.repository.CompleteOnboardingRepository
import app.promo.attribution.model.AttributionPreferences
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Setting onboarding completed status feature
 */
class SetOnboardingCompletedStore(
    completeOnboardingRepository: CompleteOnboardingRepository,
    onboardingTypeRepository: AttributionPreferences,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<SetOnboardingCompletedAction, SetOnboardingCompletedEffect, SetOnboardingCompletedState, SetOnboardingCompletedEvent>(
    initialState = SetOnboardingCompletedState(),
    actor = SetOnboardingCompletedEffector(
        completeOnboardingRepository = completeOnboardingRepository,
        onboardingTypeRepository = onboardingTypeRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = SetOnboardingCompletedReducer(),
    newsPublisher = SetOnboardingCompletedEventMapper(),
) , SetOnboardingCompletedFeature{

    /**
     * Actor for Complete; it never reads the state, so each Complete performs the writes again.
     */
    class SetOnboardingCompletedEffector(
        val completeOnboardingRepository:CompleteOnboardingRepository,
        val onboardingTypeRepository: AttributionPreferences,
        private val ioScheduler:Scheduler,
        private val mainScheduler:Scheduler
    ) : (SetOnboardingCompletedState, SetOnboardingCompletedAction) -> Observable<SetOnboardingCompletedEffect> {
        override fun invoke(
            state: SetOnboardingCompletedState,
            action: SetOnboardingCompletedAction
        ): Observable<SetOnboardingCompletedEffect> {
            return when (action) {
                // fromCallable defers the writes until subscription, so they run on the io
                // scheduler; its steps run in order, and Success is emitted only if none of them
                // throws.
                SetOnboardingCompletedAction.Complete -> Observable.fromCallable<SetOnboardingCompletedEffect> {
                    // This call is declared to throw NameNotFoundException; if it does, the two
                    // clearing calls below are skipped and the stream ends with that error instead
                    // of Success.
                    completeOnboardingRepository.setOnboardingCompleted()
                    // Both attribution values are reset to null only after completion has been
                    // stored.
                    onboardingTypeRepository.setOnboardingType(null)
                    onboardingTypeRepository.setOnboardingSource(null)
                    SetOnboardingCompletedEffect.Success
                }
                .startWith(SetOnboardingCompletedEffect.Loading)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
            }
        }
    }

    /**
     * The reducer keeps only the loading flag, which Loading sets and Success clears.
     */
    private class SetOnboardingCompletedReducer : (SetOnboardingCompletedState, SetOnboardingCompletedEffect) -> SetOnboardingCompletedState {
        override fun invoke(
            state: SetOnboardingCompletedState,
            effect: SetOnboardingCompletedEffect
        ): SetOnboardingCompletedState {
            return when (effect) {
                SetOnboardingCompletedEffect.Loading -> state.copy(loading = true)
                SetOnboardingCompletedEffect.Success -> state.copy(loading = false)
            }
        }
    }

    private class SetOnboardingCompletedEventMapper : (SetOnboardingCompletedAction, SetOnboardingCompletedEffect, SetOnboardingCompletedState) -> SetOnboardingCompletedEvent? {
        override fun invoke(
            action: SetOnboardingCompletedAction,
            effect: SetOnboardingCompletedEffect,
            state: SetOnboardingCompletedState
        ): SetOnboardingCompletedEvent? {
            return when (effect) {
                // Null means no news is published for Loading.
                SetOnboardingCompletedEffect.Loading -> null
                SetOnboardingCompletedEffect.Success -> SetOnboardingCompletedEvent.Completed
            }
        }
    }
}
