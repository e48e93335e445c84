/*
 * Runs the current-step check flow on MVICore: the actor turns each action into an effect, the
 * reducer folds that effect into state, and the news mapper turns some effects into one-off
 * results. While a reaction is showing, every check is ignored, and only a SetStep action hides
 * the reaction again. Every effect is delivered on the main scheduler.
 */
package app.practice.step

import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

class PracticeCurrentStepViewModel(
    mainScheduler: Scheduler
) : ActorReducerFeature<PracticeCurrentStepAction,
        PracticeCurrentStepEffect,
        PracticeCurrentStepState,
        PracticeCurrentStepResult>(
    PracticeCurrentStepState(),
    actor = PracticeCurrentStepActionProcessor(mainScheduler),
    reducer = PracticeCurrentStepReducer(),
    newsPublisher = PracticeCurrentStepResultMapper()
), PracticeCurrentStepStore {

    /**
     * Picks the effect for each action from the state passed to that call and from its own flag,
     * which lives across calls.
     */
    class PracticeCurrentStepActionProcessor(
        private val mainScheduler: Scheduler
    ): (PracticeCurrentStepState, PracticeCurrentStepAction) -> Observable<out PracticeCurrentStepEffect> {
        // Set when a WrongStep effect is issued, so checks arriving before it is reduced are ignored.
        private var wrongStepPending = false

        override fun invoke(
            state: PracticeCurrentStepState,
            action: PracticeCurrentStepAction
        ): Observable<out PracticeCurrentStepEffect> {
            return when(action) {
                is PracticeCurrentStepAction.SetStep -> {
                    // Cleared only here, so after one WrongStep every later wrong check yields
                    // IgnoreStep until the next SetStep action arrives.
                    wrongStepPending = false
                    Observable.just(PracticeCurrentStepEffect.SetStep(action.step))
                        .observeOn(mainScheduler)
                }
                // While a reaction is on screen, further checks are ignored
                PracticeCurrentStepAction.RightStepCheck -> {
                    Observable
                        .fromCallable<PracticeCurrentStepEffect> {
                            // Unlike the wrong check, a pending wrong step does not block a right
                            // check; only the reaction flag does.
                            if (state.reactionShowing) {
                                PracticeCurrentStepEffect.IgnoreStep
                            } else {
                                PracticeCurrentStepEffect.RightStep
                            }
                        }
                        .observeOn(mainScheduler)
                }
                PracticeCurrentStepAction.WrongStepCheck -> {
                    Observable
                        .fromCallable<PracticeCurrentStepEffect> {
                            if (state.reactionShowing || wrongStepPending) {
                                PracticeCurrentStepEffect.IgnoreStep
                            } else {
                                // Set inside the callable, so the flag flips when the observable
                                // is subscribed, before WrongStep reaches the reducer.
                                wrongStepPending = true
                                PracticeCurrentStepEffect.WrongStep
                            }
                        }
                        .observeOn(mainScheduler)
                }
            }
        }
    }
    /**
     * Returning null for SetStep and IgnoreStep means no news is published for them; the state it
     * receives is the one after reduction.
     */
    class PracticeCurrentStepResultMapper :
        (PracticeCurrentStepAction, PracticeCurrentStepEffect, PracticeCurrentStepState) -> PracticeCurrentStepResult? {
        override fun invoke(action: PracticeCurrentStepAction, effect: PracticeCurrentStepEffect, state: PracticeCurrentStepState): PracticeCurrentStepResult? {
            return when(effect) {
                // Example: one wrong check raises tries to 1, so a later right check on the same
                // step gives RightStep(false), while a first right check gives RightStep(true).
                PracticeCurrentStepEffect.RightStep -> {
                    // Only counts when the step was passed without a wrong try
                    PracticeCurrentStepResult.RightStep(
                        state.tries == 0
                    )
                }
                PracticeCurrentStepEffect.WrongStep -> {
                    // A wrong check is still published, but as IgnoreStepResult with no count
                    // flag.
                    PracticeCurrentStepResult.IgnoreStepResult
                }
                else -> null
            }
        }
    }
    class PracticeCurrentStepReducer: (PracticeCurrentStepState, PracticeCurrentStepEffect) -> PracticeCurrentStepState {

        override fun invoke(state: PracticeCurrentStepState, effect: PracticeCurrentStepEffect): PracticeCurrentStepState {
            return when(effect) {
                is PracticeCurrentStepEffect.SetStep -> {
                    // An equal step keeps tries and stepPassed and only hides the reaction; a
                    // different step starts a fresh state with tries 0.
                    if(effect.step == state.step) {
                        state.copy(reactionShowing = false)
                    } else PracticeCurrentStepState(
                        step = effect.step
                    )
                }
                PracticeCurrentStepEffect.WrongStep -> {
                    // Each wrong check that is not ignored adds one try; the reaction flag then
                    // makes the actor ignore checks until SetStep clears it.
                    state.copy(
                        tries = state.tries + 1,
                        reactionShowing = true
                    )
                }
                PracticeCurrentStepEffect.RightStep -> {
                    // Tries are kept, so the wrong tries made before the pass survive until the
                    // step changes.
                    state.copy(
                        stepPassed = true,
                        reactionShowing = true
                    )
                }
                PracticeCurrentStepEffect.IgnoreStep -> {
                    state
                }
            }
        }
    }
}
