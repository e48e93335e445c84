/*
 * Builds the presenter from a_2 with Unit as its initial value and three functions.
 * ActionToEffectMapper wraps each OpenPopup action's track in a single RewardedEffect.OpenPopup.
 * NoOpEffectConsumer does nothing, and EffectStateReducer passes each effect through unchanged.
 */
package app.rewarded.popup

import x.a.e0.e.e.j0

class RewardedPresenterImpl : s.f.a.j.a_2<RewardedAction, RewardedEffect, Unit, RewardedEffect>(Unit, null, ActionToEffectMapper(), NoOpEffectConsumer, EffectStateReducer()), RewardedPresenter {

    private class ActionToEffectMapper : (Unit, RewardedAction) -> io.reactivex.internal.operators.observable.ObservableJust<RewardedEffect> {
        override fun invoke(p1: Unit, p2: RewardedAction): j0<RewardedEffect> {
            // There is no else branch, so a new RewardedAction subclass stops this compiling until
            // it gets a case here.
            return when(p2) {
                is RewardedAction.OpenPopup -> j0<RewardedEffect>(RewardedEffect.OpenPopup(p2.rewardedTrack))
            }
        }

    }

    private object NoOpEffectConsumer : (Unit, RewardedEffect) -> Unit {
        override fun invoke(p1: Unit, p2: RewardedEffect) {
        }

    }

    private class EffectStateReducer : (RewardedAction, RewardedEffect, Unit) -> RewardedEffect? {
        override fun invoke(action: RewardedAction, effect: RewardedEffect, state: Unit): RewardedEffect? {
            return effect
        }
    }

}
