/*
 * Decides whether onboarding should be shown, and with which settings, as an MVICore actor-reducer
 * feature. On Start, the effector waits for four inputs and combines them into one
 * OnboardingModel: the premium flag, the completion flag, the attribution or remote onboarding
 * config, and the reask dialog config. It emits Loading first and then Success, doing the work on
 * the io scheduler and delivering effects on the main one. The reducer only flips the loading
 * flag, and the event mapper turns Success into news, so callers receive the computed model only
 * through news and never through state.
 */
package app.onboarding.model

import app.onboarding.repository.CompleteOnboardingRepository
import app.premium.offer.OfferPlacement
import app.premium.offer.PurchaseGateway
import app.promo.config.InteractiveOnboardingProvider
import app.promo.config.OnboardingProvider
import app.promo.config.ReaskDialogConfigProvider
import app.promo.attribution.model.AppsFlyerAttributionOBModelSource
import app.promo.attribution.model.AppsFlyerAttributionOBModel
import app.promo.attribution.model.AppsFlyerAttributionSource
import app.promo.config.model.OnboardingContentType as OnboardingType
import app.promo.config.model.OnboardingType as ReaskDialogType
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Checking if we should show onboarding depending on the onboarding has been already completed
 * and premium subscription has been purchased or not
 */
class ShouldShowOnboardingStore(
    inAppRepository: PurchaseGateway,
    completeOnboardingRepository: CompleteOnboardingRepository,
    promoOnboardingConfigRepository: OnboardingProvider,
    promoInteractiveOnboardingRepository: InteractiveOnboardingProvider,
    promoReaskDialogConfigRepository: ReaskDialogConfigProvider,
    deeplinkManager: AppsFlyerAttributionOBModelSource,
    ioScheduler:Scheduler,
    mainScheduler:Scheduler
) : ActorReducerFeature<ShouldShowOnboardingAction, ShouldShowOnboardingEffect, ShouldShowOnboardingState, ShouldShowOnboardingEvent>(
    initialState = ShouldShowOnboardingState(),
    actor = ShouldShowOnboardingEffector(
        inAppRepository = inAppRepository,
        completeOnboardingRepository = completeOnboardingRepository,
        promoOnboardingConfigRepository = promoOnboardingConfigRepository,
        promoInteractiveOnboardingRepository = promoInteractiveOnboardingRepository,
        promoReaskDialogConfigRepository = promoReaskDialogConfigRepository,
        deeplinkManager = deeplinkManager,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = ShouldShowOnboardingReducer(),
    newsPublisher = ShouldShowOnboardingEventMapper()
), ShouldShowOnboardingFeature {

    /**
     * Actor that turns each Start into a Loading effect followed by one Success; it never reads
     * the incoming state, so every Start repeats the full load.
     */
    class ShouldShowOnboardingEffector(
        private val inAppRepository: PurchaseGateway,
        private val completeOnboardingRepository: CompleteOnboardingRepository,
        private val promoOnboardingConfigRepository: OnboardingProvider,
        private val promoInteractiveOnboardingRepository: InteractiveOnboardingProvider,
        val promoReaskDialogConfigRepository: ReaskDialogConfigProvider,
        private val deeplinkManager: AppsFlyerAttributionOBModelSource,
        private val ioScheduler:Scheduler,
        private val mainScheduler:Scheduler
    ) : (ShouldShowOnboardingState, ShouldShowOnboardingAction) -> Observable<ShouldShowOnboardingEffect> {
        /**
         * shouldShow is true only when the user lacks premium, has not completed onboarding, and
         * the chosen model has obEnabled: for example, false, false, true gives true, while a
         * premium value of true gives false whatever the rest. startWith prepends Loading, so the
         * reducer sees it before Success.
         */
        override fun invoke(
            state: ShouldShowOnboardingState,
            action: ShouldShowOnboardingAction
        ): Observable<ShouldShowOnboardingEffect>  = when (action) {
            // Premium and completion flags take only their first value via firstOrError, which
            // errors if the stream completes empty. Attribution models win when present. If that
            // source completes without a value, the remote onboarding config and interactive
            // settings are zipped into a model tagged NO_SOURCE instead. An error in either path
            // is replaced by a VideoContentType model with NO_SOURCE whose other fields keep that
            // class's defaults. Only the attribution and reask inputs carry fallbacks.
            ShouldShowOnboardingAction.Start -> Single.zip(
                inAppRepository.observePremiumAccess().firstOrError(),
                completeOnboardingRepository.isOnboardingCompleted().firstOrError(),
                deeplinkManager.oBModels
                    .switchIfEmpty(
                        Single.zip(
                            promoOnboardingConfigRepository.enabled(),
                            promoOnboardingConfigRepository.getType(),
                            promoOnboardingConfigRepository.commentsEnabled(),
                            promoInteractiveOnboardingRepository.isSoundEnabled(),
                            promoInteractiveOnboardingRepository.paywallType(),
                            { enabled: Boolean,
                              type: OnboardingType,
                              comments: Boolean,
                              interactiveObWithSound: Boolean,
                              interactiveObPaywallType: String ->
                                AppsFlyerAttributionOBModel(
                                    obEnabled = enabled,
                                    onboardingType = type,
                                    withComments = comments,
                                    source = AppsFlyerAttributionSource.NO_SOURCE,
                                    interactiveObWithSound = interactiveObWithSound,
                                    interactiveObPaywallType = interactiveObPaywallType
                                )
                            }
                        )
                    ).onErrorReturnItem(
                        AppsFlyerAttributionOBModel(onboardingType = OnboardingType.VideoContentType, source = AppsFlyerAttributionSource.NO_SOURCE)
                    ) ,
                Single.create<Pair<Boolean, ReaskDialogType>> { emitter ->
                    try {
                        // enabled() and getType() are synchronous calls, so they run at
                        // subscription time on the io scheduler; create turns a thrown exception
                        // into a Single error that onErrorReturn can replace.
                        emitter.onSuccess(promoReaskDialogConfigRepository.enabled() to promoReaskDialogConfigRepository.getType())
                    } catch (e: Throwable) {
                        // If the subscriber has already disposed, tryOnError drops the error
                        // instead of sending it to the global RxJava handler.
                        emitter.tryOnError(e)
                    }
                }.onErrorReturn {
                    // return default show reask dialog value true
                    true to ReaskDialogType.SIMPLE
                },
                { hasPremium: Boolean,
                  onboardingCompleted: Boolean,
                  onboardingModel: AppsFlyerAttributionOBModel,
                  reaskDialogType: Pair<Boolean, ReaskDialogType> ->
                    OnboardingModel(
                        shouldShow = !hasPremium && !onboardingCompleted && onboardingModel.obEnabled,
                        onboardingType = onboardingModel.onboardingType,
                        reaskDialogType = reaskDialogType.second,
                        reaskDialogEnabled = reaskDialogType.first,
                        buttonText = onboardingModel.buttonText,
                        priceTextDelay = onboardingModel.priceTextDelay,
                        withComments = onboardingModel.withComments,
                        product = when (onboardingModel.source) {
                            // The placement follows the model's source; because this when is an
                            // expression, it must be exhaustive, so any new source value needs a
                            // branch here.
                            AppsFlyerAttributionSource.NO_SOURCE -> {
                                // With no attribution, the content type decides:
                                // InteractiveContentType gives ONBOARDING_INTERACTIVE, while
                                // VideoContentType, including the error fallback, gives
                                // ONBOARDING.
                                if (onboardingModel.onboardingType == OnboardingType.InteractiveContentType) {
                                    OfferPlacement.ONBOARDING_INTERACTIVE
                                } else {
                                    OfferPlacement.ONBOARDING
                                }
                            }
                            // Attributed sources pick their placement without looking at the
                            // content type.
                            AppsFlyerAttributionSource.GOOGLE -> OfferPlacement.GOOGLE_ATTRIBUTION
                            AppsFlyerAttributionSource.FB -> OfferPlacement.FB_ATTRIBUTION
                        },
                        interactiveObWithSound = onboardingModel.interactiveObWithSound,
                        interactiveObPaywallType = onboardingModel.interactiveObPaywallType
                    )
            }).map<ShouldShowOnboardingEffect> { onboardingModel ->
                ShouldShowOnboardingEffect.Success(onboardingModel)
            }.toObservable()
             .startWith(
                ShouldShowOnboardingEffect.Loading
            ).subscribeOn(
                ioScheduler
            ).observeOn(
                mainScheduler
            )
        }
    }

    /**
     * The reducer keeps only the loading flag, which Loading sets and Success clears; the model
     * itself is not stored in state.
     */
    private class ShouldShowOnboardingReducer : (ShouldShowOnboardingState, ShouldShowOnboardingEffect) -> ShouldShowOnboardingState {
        override fun invoke(
            state: ShouldShowOnboardingState,
            effect: ShouldShowOnboardingEffect
        ): ShouldShowOnboardingState = when (effect) {
            ShouldShowOnboardingEffect.Loading -> state.copy(loading = true)
            is ShouldShowOnboardingEffect.Success -> state.copy(loading = false)
        }
    }

    private class ShouldShowOnboardingEventMapper : (ShouldShowOnboardingAction, ShouldShowOnboardingEffect, ShouldShowOnboardingState) -> ShouldShowOnboardingEvent? {
        override fun invoke(
            action: ShouldShowOnboardingAction,
            effect: ShouldShowOnboardingEffect,
            state: ShouldShowOnboardingState
        ): ShouldShowOnboardingEvent? = when (effect) {
            // Returning null tells MVICore to publish no news for this effect.
            ShouldShowOnboardingEffect.Loading -> null
            is ShouldShowOnboardingEffect.Success -> ShouldShowOnboardingEvent.Success(onboardingModel = effect.onboardingModel)
        }
    }
}
