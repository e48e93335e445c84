/*
 * Each action is handled in two steps: the actor emits PrePositionSetEffect at once, then
 * ActionTask runs when subscribed and its result becomes the second effect. Both effects become
 * matching news, while the Unit state never changes.
 */
package player.feature.actions

import app.audio2.DeckController
import app.track.model2.ScreenType
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable

/**
 * Sets the play position of one deck. Each action first publishes the target position, then
 * calls the deck and publishes that the position is set.
 */
class SetPlayPositionFeatureImpl(
    audio: DeckController,
    player: ScreenType,
) : ActorReducerFeature<SetPlayPositionAction, SetPlayPositionEffect, Unit, SetPlayPositionOutcome>(
    initialState = Unit,
    actor = SetPlayPositionActionToEffect(audio, player),
    reducer = { state, _ -> state },
    newsPublisher = { _, effect, _ ->
        when (effect) {
            is SetPlayPositionEffect.PrePositionSetEffect -> SetPlayPositionOutcome.PrePositionSetOutcome(effect.positionPercent)
            // The when covers both effect types, so every effect yields news and none is dropped
            // as null.
            SetPlayPositionEffect.PositionSetEffect -> SetPlayPositionOutcome.PositionSetOutcome
        }
    },
), SetPlayPositionFeature {

    class SetPlayPositionActionToEffect(
        @JvmField val audio: DeckController,
        @JvmField val player: ScreenType,
    ) : (Unit, SetPlayPositionAction) -> Observable<out SetPlayPositionEffect> {
        /**
         * concatWith keeps the order, so the pre-set effect is emitted before fromCallable runs
         * ActionTask and listeners hear the target percent first.
         */
        override fun invoke(state: Unit, action: SetPlayPositionAction): Observable<out SetPlayPositionEffect> =
            when (action) {
                is SetPlayPositionAction.SetPositionPercent ->
                    Observable.just<SetPlayPositionEffect>(SetPlayPositionEffect.PrePositionSetEffect(action.positionPercent))
                        .concatWith(Observable.fromCallable(ActionTask(this, action)).cast(SetPlayPositionEffect::class.java))
            }
    }
}
