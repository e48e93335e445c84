/*
 * Reads from the repository whether the special offer should be shown and reports the answer as
 * news, keeping only a loading flag as state. On Init the actor emits Loading, then Success with
 * the boolean. The reducer turns these into loading true, then false. The post-processor turns
 * only Success into ShouldShowNews.Success. a_2 receives a default state with loading false, null,
 * and these three parts.
 */
package app.cache.status

import app.promo.config.tracks.InternalSpecialOfferScreen
import s.f.a.j.a_2
import x.a.Observable
import x.a.Scheduler
import x.a.Single

internal class ShouldShowFeatureImpl(
    promoSpecialOfferScreenRepository: InternalSpecialOfferScreen,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler,
) : ShouldShowFeature, a_2<ShouldShowIntent, ShouldShowSpecialOfferEffect, ShouldShowSpecialOfferState, ShouldShowNews>(
    ShouldShowSpecialOfferState(),
    null,
    ShouldShowActor(promoSpecialOfferScreenRepository = promoSpecialOfferScreenRepository, ioScheduler = ioScheduler, mainScheduler = mainScheduler),
    ShouldShowReducer(),
    ShouldShowPostProcessor(),
) {

    /** Loads whether the special offer should be shown, emitting [ShouldShowSpecialOfferEffect.Loading] first. */
    class ShouldShowActor(
        val promoSpecialOfferScreenRepository: InternalSpecialOfferScreen,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
    ) : (ShouldShowSpecialOfferState, ShouldShowIntent) -> io.reactivex.Observable<ShouldShowSpecialOfferEffect> {

        override fun invoke(state: ShouldShowSpecialOfferState, action: ShouldShowIntent): Observable<ShouldShowSpecialOfferEffect> {
            return when (action) {
                // startWith emits Loading before shouldShow is called, and observeOn delivers
                // Loading and then Success on mainScheduler. If shouldShow throws, Loading is
                // followed by the error.
                ShouldShowIntent.Init -> Single.create<Boolean> {
                    try {
                        it.onSuccess(promoSpecialOfferScreenRepository.shouldShow())
                    } catch (e: Throwable) {
                        // tryOnError, unlike onError, does not pass the error to the global RxJava
                        // handler when the subscriber has already disposed.
                        it.tryOnError(e)
                    }
                }
                    .map<ShouldShowSpecialOfferEffect> { shouldShow ->
                        ShouldShowSpecialOfferEffect.Success(shouldShow)
                    }
                    .toObservable()
                    .startWith(ShouldShowSpecialOfferEffect.Loading)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
        }
    }

    /** The Reducer determines the state by the appropriate effect*/
    private class ShouldShowReducer : (ShouldShowSpecialOfferState, ShouldShowSpecialOfferEffect) -> ShouldShowSpecialOfferState {

        override fun invoke(state: ShouldShowSpecialOfferState, effect: ShouldShowSpecialOfferEffect): ShouldShowSpecialOfferState {
            return when (effect) {
                // The state ignores the previous state and keeps no shouldShow value. For example,
                // Loading then Success(true) gives loading true, then false, and the true reaches
                // callers only as news.
                ShouldShowSpecialOfferEffect.Loading -> ShouldShowSpecialOfferState(loading = true)
                is ShouldShowSpecialOfferEffect.Success -> ShouldShowSpecialOfferState(loading = false)
            }
        }
    }

    /** Publishes the loaded result as news; nothing while loading. */
    private class ShouldShowPostProcessor : (ShouldShowIntent, ShouldShowSpecialOfferEffect, ShouldShowSpecialOfferState) -> ShouldShowNews.Success? {

        override fun invoke(action: ShouldShowIntent, effect: ShouldShowSpecialOfferEffect, state: ShouldShowSpecialOfferState): ShouldShowNews.Success? {
            return when (effect) {
                // Loading yields null, while Success copies its boolean, so Success(false) becomes
                // ShouldShowNews.Success(shouldShow = false).
                ShouldShowSpecialOfferEffect.Loading -> null
                is ShouldShowSpecialOfferEffect.Success -> ShouldShowNews.Success(shouldShow = effect.shouldShow)
            }
        }
    }
}
