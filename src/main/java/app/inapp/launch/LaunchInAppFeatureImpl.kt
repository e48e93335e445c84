/*
 * Pushes the in-app product list from InAppProductsProvider into PurchaseGateway when a Launch
 * action arrives, and reports the outcome as state and as a single output. No bootstrapper is
 * passed, so nothing runs until a Launch action is sent. The Actor reads the products and calls
 * updateProducts on the io scheduler, then delivers SetProductsStart followed by
 * SetProductsSuccess or SetProductsError on the main scheduler. Each effect goes to the Reducer,
 * which builds a new state, and to ActionFromEffect, which maps it to an output and lets only the
 * first Completed or Error through.
 */
package app.inapp.launch

import com.badoo.mvicore.feature.ActorReducerFeature
import app.premium.offer.PurchaseGateway
import app.promo.config.InAppProductsProvider
import io.reactivex.Observable
import io.reactivex.Observable.fromCallable
import io.reactivex.Scheduler
import java.io.Closeable

internal class LaunchInAppFeatureImpl(
    inAppRepository: PurchaseGateway,
    promoProductsRepository: InAppProductsProvider,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<LaunchInAppAction, LaunchInAppEffect, LaunchInAppState, LaunchInAppOutput>(
    initialState = LaunchInAppState(),
    actor = Actor(
        inAppRepository = inAppRepository,
        promoProductsRepository = promoProductsRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = Reducer(),
    newsPublisher = ActionFromEffect(),
), LaunchInAppFeature, Closeable {

    /**
     * Closing the feature through Closeable disposes its streams.
     */
    override fun close() {
        dispose()
    }

    /**
     * Turns each action into a stream of effects; the state argument is not read.
     */
    private class Actor(
        private val inAppRepository: PurchaseGateway,
        private val promoProductsRepository: InAppProductsProvider,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (
        LaunchInAppState,
        LaunchInAppAction
    ) -> Observable<LaunchInAppEffect> {

        override fun invoke(
            state: LaunchInAppState,
            action: LaunchInAppAction
        ): Observable<LaunchInAppEffect> {
            return when (action) {
                LaunchInAppAction.Launch -> {
                    // The provider read and both updateProducts attempts run on ioScheduler, and
                    // effects reach the reducer on mainScheduler.
                    updateInAppProducts()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
            }
        }

        /**
         * Sets the promo products, falls back
         * to the products with defaults on failure
         * */
        private fun updateInAppProducts(): Observable<LaunchInAppEffect> =
            fromCallable { promoProductsRepository.getInAppProducts() }
                .flatMap {
                    // startWith puts SetProductsStart ahead of the result, so loading becomes true
                    // before the outcome arrives.
                    Observable
                        .fromCallable {
                            try {
                                inAppRepository.updateProducts(it)
                                LaunchInAppEffect.SetProductsSuccess
                            } catch (e: Throwable) {
                                // On failure, the update is tried once more with a fresh read from
                                // the provider. Any error from that retry is swallowed.
                                try {
                                    inAppRepository.updateProducts(
                                        products = promoProductsRepository
                                            .getInAppProducts()
                                    )
                                } catch (e: Throwable) {
                                    // ignore
                                }
                                // This e is the first failure, because the inner catch's e is
                                // scoped to its own block. So Error is reported even when the
                                // retry succeeded, and launched stays false on this path.
                                LaunchInAppEffect.SetProductsError(e)
                            }
                        }
                        .startWith(LaunchInAppEffect.SetProductsStart)
                }
    }

    /**
     * Keeps state across calls in its flag, so each feature instance needs its own mapper.
     */
    private class ActionFromEffect : (
        LaunchInAppAction,
        LaunchInAppEffect,
        LaunchInAppState
    ) -> LaunchInAppOutput? {

        /**
         * Stays true until the first non-null output is returned and is never set back.
         */
        private var initial: Boolean = true

        override fun invoke(
            action: LaunchInAppAction,
            effect: LaunchInAppEffect,
            state: LaunchInAppState
        ): LaunchInAppOutput? {

            val output: LaunchInAppOutput? = when (effect) {

                // Start yields no output and leaves the flag untouched.
                LaunchInAppEffect.SetProductsStart -> {
                    null
                }

                LaunchInAppEffect.SetProductsSuccess -> {
                    LaunchInAppOutput.Completed
                }

                is LaunchInAppEffect.SetProductsError -> {
                    LaunchInAppOutput.Error(effect.error)
                }
            }

            /**
             * Only the first completion or
             * failure is published
             * */
            return if (initial && output != null) {
                // Example: the first Launch succeeds and a later one fails. The first call returns
                // Completed and clears the flag, so the later Error returns null.
                initial = false
                output
            } else {
                null
            }
        }
    }

    /**
     * Builds each new state from the effect alone; oldState is ignored.
     */
    private class Reducer : (
        LaunchInAppState,
        LaunchInAppEffect
    ) -> LaunchInAppState {

        override fun invoke(
            oldState: LaunchInAppState,
            effect: LaunchInAppEffect
        ): LaunchInAppState {

            return when (effect) {

                LaunchInAppEffect.SetProductsStart -> {
                    // Start also resets launched to false while the update runs.
                    LaunchInAppState(loading = true)
                }

                LaunchInAppEffect.SetProductsSuccess -> {
                    LaunchInAppState(loading = false, launched = true)
                }

                is LaunchInAppEffect.SetProductsError -> {
                    // Because the state is rebuilt with defaults, launched goes back to false even
                    // after an earlier success.
                    LaunchInAppState(loading = false)
                }
            }
        }
    }
}
