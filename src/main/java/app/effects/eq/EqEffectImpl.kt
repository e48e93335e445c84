/*
 * Runs one deck's EQ bands and filter as an MVICore actor-reducer feature that starts from a
 * zeroed EqState. Each wish goes to WishHandler, which calls the deck controller for this player
 * inside Completable.fromCallable and emits one matching effect only after that call completes.
 * EqReducer then copies the effect's values into state. If a controller call throws, the
 * Completable errors and no effect follows, so the state keeps its earlier values.
 */
package app.effects.eq

import app.audio2.DeckController
import app.track.model2.MixerSource
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Completable
import io.reactivex.Observable

class EqEffectImpl(
    djPlayer: MixerSource,
    audio: DeckController,
) : ActorReducerFeature<EqWish, EqEffect, EqState, Nothing>(
    initialState = EqState(),
    actor = WishHandler(djPlayer, audio),
    reducer = EqReducer(),
), EqEffectApi {

    internal class WishHandler(
        @JvmField val djPlayer: MixerSource,
        @JvmField val audio: DeckController,
    ) : (EqState, EqWish) -> Observable<EqEffect> {
        override fun invoke(state: EqState, wish: EqWish): Observable<EqEffect> = when (wish) {
            is EqWish.SetLow -> {
                val lowDb = wish.lowDb
                // fromCallable defers the controller call until subscription. andThen subscribes
                // to the effect Observable only after the call returns, so state never runs ahead
                // of the deck.
                Completable.fromCallable {
                    audio.eqSetLowDb(djPlayer, lowDb)
                }
                    .andThen(Observable.just(EqEffect.SetLow(lowDb) as EqEffect))
            }
            is EqWish.SetMid -> {
                val midDb = wish.midDb
                Completable.fromCallable {
                    audio.eqSetMidDb(djPlayer, midDb)
                }
                    .andThen(Observable.just(EqEffect.SetMid(midDb) as EqEffect))
            }
            is EqWish.SetHigh -> {
                val highDb = wish.highDb
                Completable.fromCallable {
                    audio.eqSetHighDb(djPlayer, highDb)
                }
                    .andThen(Observable.just(EqEffect.SetHigh(highDb) as EqEffect))
            }
            is EqWish.SetFilter -> {
                val filter = wish.filter
                val frequency = wish.frequency
                // The filter and frequency are read outside the callable, so the deck call and the
                // emitted effect carry the same values.
                Completable.fromCallable {
                    // Only one of the two filters is enabled at a time.
                    when (filter) {
                        EqState.Filter.HIGH -> {
                            // The frequency is set before the enable calls. For example,
                            // SetFilter(HIGH, 800F) sets the high filter frequency to 800, enables
                            // it and disables the low filter. The reducer then stores filter HIGH
                            // and filterFrequency 800.
                            audio.eqSetHighFilterFrequency(djPlayer, frequency)
                            audio.eqSetHighFilterEnable(djPlayer, true)
                            audio.eqSetLowFilterEnable(djPlayer, false)
                        }
                        EqState.Filter.LOW -> {
                            audio.eqSetLowFilterFrequency(djPlayer, frequency)
                            audio.eqSetLowFilterEnable(djPlayer, true)
                            audio.eqSetHighFilterEnable(djPlayer, false)
                        }
                    }
                }
                    .andThen(Observable.just(EqEffect.SetFilter(filter, frequency) as EqEffect))
            }
            // Both filters are disabled on the deck without changing their frequencies. The
            // reducer alone resets filterFrequency to 0 and filter to null.
            EqWish.ClearFilterWish -> {
                Completable.fromCallable {
                    audio.eqSetHighFilterEnable(djPlayer, false)
                    audio.eqSetLowFilterEnable(djPlayer, false)
                }
                    .andThen(Observable.just(EqEffect.ClearFilterEffect as EqEffect))
            }
        }
    }

    private class EqReducer : (EqState, EqEffect) -> EqState {
        /**
         * This is a pure function with no deck calls. Each effect replaces only its own fields
         * through copy, and all other fields keep their previous values.
         */
        override fun invoke(state: EqState, effect: EqEffect): EqState = when (effect) {
            is EqEffect.SetLow -> state.copy(lowDb = effect.lowDb)
            is EqEffect.SetMid -> state.copy(midDb = effect.midDb)
            is EqEffect.SetHigh -> state.copy(highDb = effect.highDb)
            is EqEffect.SetFilter -> state.copy(filterFrequency = effect.frequency, filter = effect.filter)
            is EqEffect.ClearFilterEffect -> state.copy(filterFrequency = 0F, filter = null)
            is EqEffect.Reset -> EqState()
        }
    }
}
