/*
 * Builds the rate-us store, whose state stays Unit and which emits no effects, so all of its work
 * lives in the action handler. Dispatching InitializeAction waits for the config-loaded stream to
 * emit true. It then registers the native review handler and the two rate-us popup handlers, and
 * only after that lets the event tracker send events. The Observable it returns never emits items;
 * it only completes or errors. close disposes the disposable held by the base store.
 */
package app.promo.rateus.state

import app.config.helper.PromoManager
import app.promo.config.EventTracker
import promo.flow.handler.PromoHandlerRegistry
import app.promo.flow2.RateUsPopupInterceptor
import app.promo.flow2.RecommendRateUsPopupInterceptor
import app.promo.flow2.ReviewPromoInterceptor
import com.dradario.custompromos.promos.promo.PromoType
import mvi.store.BaseStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import r.a.a.r0.v_2

class RateUsStoreImpl(
    configHelper: PromoManager,
    compositeCustomPromoInterceptor: PromoHandlerRegistry,
    promoEventRepository: EventTracker,
    nativeRateUsInterceptor: ReviewPromoInterceptor,
    rateUsPopupPromoHandler: RateUsPopupInterceptor,
    recommendRateUsPopupPromoHandler: RecommendRateUsPopupInterceptor,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) :
    BaseStore<RateUsAction, Nothing, Unit, Nothing>(
        initialState = Unit,
        reducer = RateUsIdentityReducer(),
        actionHandler = InitializeEffectHandler(
            configHelper = configHelper,
            compositeCustomPromoInterceptor = compositeCustomPromoInterceptor,
            promoEventRepository = promoEventRepository,
            nativeRateUsInterceptor = nativeRateUsInterceptor,
            rateUsPopupPromoHandler = rateUsPopupPromoHandler,
            recommendRateUsPopupPromoHandler = recommendRateUsPopupPromoHandler,
            ioScheduler = ioScheduler,
            mainScheduler = mainScheduler
        )
    ),
    RateUsStore,
    v_2 {

    /**
     * Disposing before the config has loaded drops the pending initialization, so the handlers are
     * then never registered.
     */
    override fun close() {
        this.disposable.dispose()
    }

    /**
     * The effect type is Nothing, so invoke can never be called with a value and the state stays
     * Unit.
     */
    class RateUsIdentityReducer : (Unit, Nothing) -> Unit {
        override fun invoke(state: Unit, effect: Nothing) {
            return Unit
        }
    }

    class InitializeEffectHandler(
        private val configHelper: PromoManager,
        private val compositeCustomPromoInterceptor: PromoHandlerRegistry,
        val promoEventRepository: EventTracker,
        private val nativeRateUsInterceptor: ReviewPromoInterceptor,
        private val rateUsPopupPromoHandler: RateUsPopupInterceptor,
        private val recommendRateUsPopupPromoHandler: RecommendRateUsPopupInterceptor,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (Unit, RateUsAction) -> Observable<Nothing> {
        override fun invoke(state: Unit, action: RateUsAction): Observable<Nothing> {
            return when (action) {
                // firstOrError takes the first true and ends. If the stream completes before any
                // true, it errors with NoSuchElementException and nothing is registered. Both
                // doOnComplete steps run in order, registration first. They sit above observeOn,
                // so they run on the thread the config stream emits on, not on mainScheduler.
                RateUsAction.InitializeAction ->
                    Completable.mergeArray(
                        // Allow events and register interceptors once the config helper is initialized
                        configHelper.observeConfigLoaded()
                            .filter { it }
                            .firstOrError()
                            .ignoreElement()
                            .doOnComplete { registerPromoInterceptors() }
                            .doOnComplete { promoEventRepository.allowSendEvents() }
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
                    ).toObservable()
            }
        }

        /**
         * Each completed InitializeAction calls this, so dispatching that action again repeats all
         * three registrations.
         */
        fun registerPromoInterceptors() {
            // The native review takes the native rate requests; the two popups take custom promos.
            configHelper.savePromo(PromoType.RATE_REQUEST_NATIVE, nativeRateUsInterceptor)
            compositeCustomPromoInterceptor.registerHandler(rateUsPopupPromoHandler)
            compositeCustomPromoInterceptor.registerHandler(recommendRateUsPopupPromoHandler)
        }
    }
}
