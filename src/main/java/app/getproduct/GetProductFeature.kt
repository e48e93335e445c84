/*
 * Loads the premium product for one offer placement and exposes its price and period details as
 * MVI state. On creation the feature receives a single Get wish. EffectProducer picks a product id
 * for the placement, queries the purchase gateway on the io scheduler and emits Loading, then
 * Success or Error, on the main scheduler. StateReducer folds those effects into GetProductState,
 * and ResultMapper turns every Error effect into an event. A failed fetch is tried once more when
 * connectivity next reports true, and close() disposes the feature.
 */
package app.getproduct

import app.core.ConnectivityObserver
import app.premium.offer.OfferPlacement
import app.premium.offer.PurchaseGateway
import app.promo.config.PremiumProductProvider
import com.badoo.mvicore.feature.ActorReducerFeature
import org.kodein.di.bindings.ScopeCloseable as OpenFileNews
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The repositories and schedulers are only handed to EffectProducer. The feature itself starts
 * from an all-default GetProductState, and through OpenFileNews it can be closed by a Kodein
 * scope.
 */
class GetProductFeature(
    product: OfferPlacement,
    promoPremiumProductRepository: PremiumProductProvider,
    inAppRepository: PurchaseGateway,
    connectivityRepository: ConnectivityObserver,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<GetProductWish, GetProductEffect, GetProductState, GetProductEvent>(
    GetProductState(),
    GetProductInitialActionProvider,
    EffectProducer(
        product = product,
        promoPremiumProductRepository = promoPremiumProductRepository,
        inAppRepository = inAppRepository,
        connectivityRepository = connectivityRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    StateReducer(),
    ResultMapper()
), GetProductView, OpenFileNews {

    /**
     * Acts as the actor: it turns a wish plus the current state into a stream of effects that
     * StateReducer then applies.
     */
    class EffectProducer(
        private val product: OfferPlacement,
        private val promoPremiumProductRepository: PremiumProductProvider,
        private val inAppRepository: PurchaseGateway,
        private val connectivityRepository: ConnectivityObserver,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
    ) : (GetProductState, GetProductWish) -> Observable<GetProductEffect> {

        /**
         * Wishes are dropped while a fetch runs or after a product id has been stored, so a
         * success is final. After an Error the state has loading false and productId null again,
         * so a later Get starts a fresh fetch.
         */
        override fun invoke(
            state: GetProductState,
            action: GetProductWish
        ): Observable<GetProductEffect> =
            if (state.loading || state.productId != null) Observable.empty()
            else when (action) {
                // Loading is prepended so that the reducer sets the flag before any gateway call
                // finishes. subscribeOn moves the blocking lookups in fromCallable onto the io
                // scheduler, and effects reach the reducer on the main scheduler.
                GetProductWish.Get ->
                    Observable
                        .fromCallable { getPremiumProduct() }
                        .flatMap { effect ->
                            when (effect) {
                                // getPremiumProduct never returns Loading, so this branch only
                                // makes the when exhaustive. In the Error branch, firstElement
                                // limits the retry to one attempt, and a second Error is emitted
                                // without another retry. If the connectivity stream itself fails,
                                // onErrorReturn repeats the original Error effect.
                                GetProductEffect.Loading ->
                                    throw IllegalArgumentException()
                                is GetProductEffect.Success ->
                                    Observable.just(effect)
                                // Emit the failure, then retry once the device is back online
                                is GetProductEffect.Error ->
                                    connectivityRepository
                                        .isConnected
                                        .filter { it }
                                        .firstElement()
                                        .map { getPremiumProduct() }
                                        .toObservable()
                                        .startWith(effect)
                                        .onErrorReturn { effect }
                            }
                        }
                        .startWith(GetProductEffect.Loading)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
            }

        /**
         * Every Throwable from the config or the gateway is caught and becomes an Error effect. As
         * a result, the fromCallable stream does not fail from this call.
         */
        private fun getPremiumProduct(): GetProductEffect =
            try {
                // Each placement reads its own product id from premiumProductFeature; for example,
                // ONBOARDING uses onboardingProduct.
                val productId = when (product) {
                    OfferPlacement.DEFAULT -> promoPremiumProductRepository.premiumProductFeature
                        .trial
                    OfferPlacement.ONBOARDING -> promoPremiumProductRepository.premiumProductFeature
                        .onboardingProduct
                    OfferPlacement.SPECIAL_OFFER -> promoPremiumProductRepository.premiumProductFeature
                        .specialOffer
                    OfferPlacement.ON_LAUNCH -> promoPremiumProductRepository.premiumProductFeature
                        .onLaunch
                    OfferPlacement.TRIAL_COMPLETE -> promoPremiumProductRepository.premiumProductFeature
                        .tutorialComplete
                    OfferPlacement.UNSUBSCRIBE_OFFER -> promoPremiumProductRepository.premiumProductFeature
                        .unsubscribeOffer
                    OfferPlacement.PUSH_OFFER -> promoPremiumProductRepository.premiumProductFeature
                        .pushOffer
                    OfferPlacement.PREMIUM_TRACK_OFFER -> promoPremiumProductRepository.premiumProductFeature
                        .premiumTrackOffer
                    OfferPlacement.FB_ATTRIBUTION -> {
                        promoPremiumProductRepository.premiumProductFeature
                            .facebookAttributionObProduct
                    }
                    OfferPlacement.GOOGLE_ATTRIBUTION -> {
                        promoPremiumProductRepository.premiumProductFeature
                            .googleAttributionObProduct
                    }

                    // This placement uses a fixed product id instead of one read from the promo
                    // config.
                    OfferPlacement.REASK_POPUP -> "dj.pro.yearly.trial"
                    OfferPlacement.ONBOARDING_INTERACTIVE -> {
                        promoPremiumProductRepository.premiumProductFeature
                            .interactiveObProduct
                    }
                }
                // All five gateway lookups use the same id, and any one of them that throws sends
                // the whole result to the catch below. ProductPeriod values are kept whole here
                // and reduced to days by StateReducer.
                GetProductEffect.Success(
                    productId = productId,
                    subscriptionPrice = inAppRepository.getPrice(productId),
                    subscriptionPeriod = inAppRepository.getCurrencyCode(productId),
                    freeTrialPeriod = inAppRepository.getTrialPeriod(productId),
                    introductoryPrice = inAppRepository.getTitle(productId),
                    introductoryPeriod = inAppRepository.getIntroPeriod(productId)
                )
            } catch (error: Throwable) {
                GetProductEffect.Error(
                    error = error
                )
            }
    }

    class StateReducer : (GetProductState, GetProductEffect) -> GetProductState {

        /**
         * On Error only the flag is cleared, so any fields stored earlier are left untouched. A
         * null trial or intro period becomes a null day count.
         */
        override fun invoke(state: GetProductState, effect: GetProductEffect): GetProductState =
            when (effect) {
                GetProductEffect.Loading -> state.copy(loading = true)
                is GetProductEffect.Success ->
                    state.copy(
                        loading = false,
                        productId = effect.productId,
                        subscriptionPrice = effect.subscriptionPrice,
                        subscriptionPeriod = effect.subscriptionPeriod,
                        freeTrialPeriodDays = effect.freeTrialPeriod?.days,
                        introductoryPrice = effect.introductoryPrice,
                        introductoryPeriodDays = effect.introductoryPeriod?.days
                    )
                is GetProductEffect.Error -> state.copy(loading = false)
            }
    }

    class ResultMapper : (
        GetProductWish,
        GetProductEffect,
        GetProductState
    ) -> GetProductEvent? {

        /**
         * Only Error effects produce news. For example, a failed first fetch followed by a failed
         * retry yields Error twice, and so two events.
         */
        override fun invoke(
            action: GetProductWish,
            effect: GetProductEffect,
            state: GetProductState
        ): GetProductEvent? =
            if (effect is GetProductEffect.Error) GetProductEvent.Error(effect.error)
            else null
    }

    /**
     * Disposes the feature's subscriptions, including a retry that is still waiting for
     * connectivity.
     */
    override fun close() {
        dispose()
    }
}
