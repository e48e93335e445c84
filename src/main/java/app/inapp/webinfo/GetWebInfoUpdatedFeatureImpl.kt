/*
 * Exposes the value stream of PurchaseGateway.observeHasSellator as a nullable flag in state. When
 * the feature is created, the bootstrapper sends one Get action. The Actor then subscribes to the
 * gateway on the io scheduler and emits Loading followed by one Loaded per value, on the main
 * scheduler. The Reducer turns Loading into a null flag and each Loaded into its value. Wishes and
 * news are typed Nothing, so callers can only read state, and close() disposes the feature.
 */
package app.inapp.webinfo

import com.badoo.mvicore.feature.BaseFeature
import app.premium.offer.PurchaseGateway
import io.reactivex.Observable
import io.reactivex.Observable.just
import io.reactivex.Scheduler
import java.io.Closeable

class GetWebInfoUpdatedFeatureImpl(
    inAppRepository: PurchaseGateway,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : GetWebInfoUpdatedFeature, BaseFeature<Nothing, GetWebInfoUpdatedAction, GetWebInfoUpdatedEffect, GetWebInfoUpdatedState, Nothing>(
    initialState = GetWebInfoUpdatedState(),
    bootstrapper = InitialActionProvider,
    wishToAction = ResultToGetAction,
    actor = Actor(
        inAppRepository = inAppRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = Reducer()
), Closeable {

    override fun close() {
        dispose()
    }

    /**
     * Emits Get exactly once, so observation starts without any wish.
     */
    private object InitialActionProvider : () -> Observable<GetWebInfoUpdatedAction> {
        override fun invoke(): Observable<GetWebInfoUpdatedAction> {
            return just(GetWebInfoUpdatedAction.Get)
        }
    }

    /**
     * This can never be called, because no value of type Nothing exists; it only fills the
     * wishToAction parameter.
     */
    private object ResultToGetAction : (Nothing) -> GetWebInfoUpdatedAction {
        override fun invoke(p1: Nothing): GetWebInfoUpdatedAction {
            return GetWebInfoUpdatedAction.Get
        }
    }

    /**
     * Each Get returns a new subscription to the gateway stream; state is not read.
     */
    private class Actor(
        private val inAppRepository: PurchaseGateway,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (
        GetWebInfoUpdatedState,
        GetWebInfoUpdatedAction
    ) -> Observable<GetWebInfoUpdatedEffect> {

        override fun invoke(
            state: GetWebInfoUpdatedState,
            action: GetWebInfoUpdatedAction
        ): Observable<GetWebInfoUpdatedEffect> {
            return when (action) {
                GetWebInfoUpdatedAction.Get -> {
                    // Loading comes first, so the state is null again before each result. Every
                    // value that observeHasSellator emits becomes its own Loaded effect.
                    inAppRepository.observeHasSellator()
                        .map<GetWebInfoUpdatedEffect> { GetWebInfoUpdatedEffect.Loaded(updated = it) }
                        .startWith(GetWebInfoUpdatedEffect.Loading)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
            }
        }
    }

    private class Reducer : (
        GetWebInfoUpdatedState,
        GetWebInfoUpdatedEffect
    ) -> GetWebInfoUpdatedState {

        override fun invoke(
            state: GetWebInfoUpdatedState,
            effect: GetWebInfoUpdatedEffect
        ): GetWebInfoUpdatedState {
            // The result depends only on the effect. For example, Loaded(true) gives
            // webInfoUpdated = true, and Loading gives null whatever came before.
            return when (effect) {
                GetWebInfoUpdatedEffect.Loading,
                    -> {
                    GetWebInfoUpdatedState()
                }
                is GetWebInfoUpdatedEffect.Loaded -> {
                    GetWebInfoUpdatedState(webInfoUpdated = effect.updated)
                }
            }
        }
    }
}
