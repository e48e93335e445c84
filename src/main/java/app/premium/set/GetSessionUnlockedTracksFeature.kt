/*
 * Reads the set of ids the ad session reports and holds it as state. The bootstrapper yields a
 * single Unit action. The handler turns that action into a sourceIds read on the io scheduler,
 * delivered as a Loaded effect on the main scheduler. The reducer then replaces the state with
 * that set, and Nothing is the news type, so no news is published.
 */
package app.premium.set

import app.ads.advt.manager.SwitchingAdsHelper as AdSession
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class GetSessionUnlockedTracksFeature(
    adsHelperInitDecorator: AdSession,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
) : a_2<
        Unit,
        GetSessionUnlockedTracksEffect,
        GetSessionUnlockedTracksState,
        Nothing,
        >(
    initialState = GetSessionUnlockedTracksState(),

    bootstrapper = { Observable.just(Unit) },

    actor = LoadUnlockedItemsHandler(
        adsHelperInitDecorator, mainScheduler, ioScheduler
    ),

    reducer = GetSessionUnlockedTracksReducer()
), GetSessionUnlockedTracksAction {

    class LoadUnlockedItemsHandler(
        @JvmField val adsHelperInitDecorator: AdSession,
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler,
    ) : Function2<GetSessionUnlockedTracksState, Unit, Observable<out GetSessionUnlockedTracksEffect>> {
        /**
         * The Unit action carries no payload, so each call re-reads sourceIds and ignores the
         * current state.
         */
        override fun invoke(
            state: GetSessionUnlockedTracksState,
            action: Unit
        ): Observable<out GetSessionUnlockedTracksEffect> {
            // fromCallable defers the sourceIds read until subscription, and subscribeOn moves it
            // to ioScheduler; observeOn then hands Loaded to mainScheduler.
            return Observable
                .fromCallable { adsHelperInitDecorator.sourceIds }
                .map { GetSessionUnlockedTracksEffect.Loaded(it) }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }

    class GetSessionUnlockedTracksReducer :
        Function2<GetSessionUnlockedTracksState, GetSessionUnlockedTracksEffect, GetSessionUnlockedTracksState> {
        override fun invoke(
            state: GetSessionUnlockedTracksState,
            effect: GetSessionUnlockedTracksEffect
        ): GetSessionUnlockedTracksState {
            // Replaces the whole state with the loaded set, so ids missing from it are dropped;
            // for example, a state of {a, b} followed by Loaded({b}) leaves {b}.
            return when (effect) {
                is GetSessionUnlockedTracksEffect.Loaded -> {
                    GetSessionUnlockedTracksState(
                        effect.unlockedItems
                    )
                }
            }
        }
    }

}
