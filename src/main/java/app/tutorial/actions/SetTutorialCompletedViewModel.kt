/*
 * Runs the tutorial-completion flow. A Completed action goes to Actor, which emits Loading and
 * then Success, calling stop() on the TutorialController first when the flag is set. Reducer maps
 * Loading to loading = true and Success back to false. EffectToWish turns only Success into the
 * Complete wish.
 */
package app.tutorial.actions

import app.tutorial.model.TutorialController
import s.f.a.j.a_2
import x.a.v_2
import x.a.e0.e.e.a0_2
import x.a.q

class SetTutorialCompletedViewModel(
    completeTutorialRepository: TutorialController,
    ioScheduler: v_2,
    mainScheduler: v_2,
) : a_2<SetTutorialCompletedAction, SetTutorialCompletedEffect, SetTutorialCompletedState, SetTutorialCompletedWish>(
    SetTutorialCompletedState(),
    null,
    Actor(
        completeTutorialRepository = completeTutorialRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
    ),
    Reducer(),
    EffectToWish(),
), SetTutorialCompletedFeature {

    /**
     * Both effects only toggle loading, the sole field in the state.
     */
    class Reducer : (SetTutorialCompletedState, SetTutorialCompletedEffect) -> SetTutorialCompletedState {

        override fun invoke(state: SetTutorialCompletedState, effect: SetTutorialCompletedEffect): SetTutorialCompletedState {
            return when (effect) {

                is SetTutorialCompletedEffect.Loading -> state.copy(
                    loading = true,
                )

                is SetTutorialCompletedEffect.Success -> state.copy(
                    loading = false,
                )
            }
        }
    }

    class Actor(
        @JvmField val completeTutorialRepository: TutorialController,
        val ioScheduler: v_2,
        val mainScheduler: v_2,
    ) : (SetTutorialCompletedState, SetTutorialCompletedAction) -> io.reactivex.Observable<SetTutorialCompletedEffect> {

        /**
         * For Completed(true) the stream emits Loading, calls stop(), then emits Success. For
         * Completed(false) it emits Loading, then Success, with no controller call.
         */
        override fun invoke(state: SetTutorialCompletedState, action: SetTutorialCompletedAction): q<SetTutorialCompletedEffect> {
            return when (action) {

                is SetTutorialCompletedAction.Completed -> a0_2 {

                    if (action.updateTutorialFlag) {
                        completeTutorialRepository.stop()
                    }

                    // The cast widens the lambda's result to the sealed parent so startWith can
                    // put Loading first. subscribeOn then places subscription on ioScheduler, and
                    // observeOn delivers emissions on mainScheduler.
                    SetTutorialCompletedEffect.Success as SetTutorialCompletedEffect

                }.startWith(SetTutorialCompletedEffect.Loading)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
        }
    }

    class EffectToWish : ((
        SetTutorialCompletedAction,
        SetTutorialCompletedEffect,
        SetTutorialCompletedState,
    ) -> SetTutorialCompletedWish?) {

        override fun invoke(
            action: SetTutorialCompletedAction,
            effect: SetTutorialCompletedEffect,
            state: SetTutorialCompletedState,
        ): SetTutorialCompletedWish? {

            // Loading yields null, so nothing is produced mid-request; only Success produces
            // Complete, once per finished action.
            return when (effect) {

                is SetTutorialCompletedEffect.Loading -> null

                is SetTutorialCompletedEffect.Success -> SetTutorialCompletedWish.Complete
            }
        }
    }
}
