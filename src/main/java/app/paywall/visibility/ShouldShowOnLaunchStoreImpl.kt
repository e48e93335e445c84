/*
 * Builds a store that answers a Check action by asking the on-launch repository whether to show
 * the screen. The actor turns each Check into a stream that emits Loading first and then Success
 * with the answer. If the lookup throws, the stream emits Success(false) instead. The lookup runs
 * on the io scheduler and results arrive on the main scheduler. The reducer sets loading to true
 * on Loading and back to false on Success. The post-processor turns only Success into news
 * carrying the flag.
 */
package app.paywall.visibility

import app.promo.config.tracks.InternalOnLaunchScreen
import x.a.q
import x.a.v_2

class ShouldShowOnLaunchStoreImpl(
    promoOnLaunchScreenRepository: InternalOnLaunchScreen,
    ioScheduler: v_2,
    mainScheduler: v_2
) : s.f.a.j.a_2<ShouldShowOnLaunchAction, ShouldShowOnLaunchEffect, ShouldShowOnLaunchState, ShouldShowOnLaunchNews>(
    ShouldShowOnLaunchState(),
    null,
    LoadShouldShowActor(promoOnLaunchScreenRepository, ioScheduler, mainScheduler),
    ShouldShowOnLaunchReducer(),
    ShouldShowOnLaunchPostProcessor()
), ShouldShowOnLaunchStore {

    class LoadShouldShowActor(
        @JvmField val promoRepository: InternalOnLaunchScreen,
        private val ioScheduler: v_2,
        private val mainScheduler: v_2
    ) : Function2<ShouldShowOnLaunchState, ShouldShowOnLaunchAction, io.reactivex.Observable<ShouldShowOnLaunchEffect>> {

        override fun invoke(
            state: ShouldShowOnLaunchState,
            action: ShouldShowOnLaunchAction
        ): q<ShouldShowOnLaunchEffect> {
            return when (action) {
                // Because of startWith, Loading is emitted before the repository answer. Because
                // of onErrorReturn, any failure becomes Success(false), so every Check ends with a
                // Success effect.
                ShouldShowOnLaunchAction.Check -> x.a.e0.e.f.a_2<Boolean> {
                    try {
                        it.onSuccess(promoRepository.shouldShow())
                    } catch (e: Throwable) {
                        // A throw from shouldShow is passed on as an error signal rather than
                        // rethrown, so onErrorReturn further down can map it to Success(false).
                        it.tryOnError(e)
                    }
                }
                    .map<ShouldShowOnLaunchEffect> { shouldShow ->
                        ShouldShowOnLaunchEffect.Success(shouldShow)
                    }
                    .toObservable()
                    .startWith(ShouldShowOnLaunchEffect.Loading)
                    .onErrorReturn { ShouldShowOnLaunchEffect.Success(false) }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
        }
    }

    class ShouldShowOnLaunchReducer : Function2<ShouldShowOnLaunchState, ShouldShowOnLaunchEffect, ShouldShowOnLaunchState> {

        override fun invoke(
            state: ShouldShowOnLaunchState,
            effect: ShouldShowOnLaunchEffect
        ): ShouldShowOnLaunchState {
            // Only the loading flag is kept in state; the shouldShow value is not stored here and
            // reaches observers only through news.
            return when (effect) {
                ShouldShowOnLaunchEffect.Loading -> state.copy(
                    loading = true
                )
                is ShouldShowOnLaunchEffect.Success -> state.copy(
                    loading = false
                )
            }
        }
    }

    class ShouldShowOnLaunchPostProcessor : Function3<ShouldShowOnLaunchAction, ShouldShowOnLaunchEffect, ShouldShowOnLaunchState, ShouldShowOnLaunchNews?> {

        override fun invoke(
            action: ShouldShowOnLaunchAction,
            effect: ShouldShowOnLaunchEffect,
            state: ShouldShowOnLaunchState
        ): ShouldShowOnLaunchNews? {
            return when (effect) {
                // Loading produces null rather than news; only Success is forwarded, with its flag
                // unchanged.
                ShouldShowOnLaunchEffect.Loading -> null
                is ShouldShowOnLaunchEffect.Success -> ShouldShowOnLaunchNews.Success(effect.shouldShow)
            }
        }
    }
}
