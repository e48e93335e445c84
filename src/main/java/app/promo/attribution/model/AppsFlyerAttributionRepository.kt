/*
 * Chooses the onboarding settings from the attribution config and exposes the AppsFlyer media
 * source once it is known. A single MaybeSubject holds the attribution result: a caller pushes it
 * in, mediaSourceStream waits on it up to a configured timeout, and close() ends the wait.
 * getAttributionOBModel reads the given repository's feature. It builds the model from that
 * feature when the feature is enabled, and otherwise from the onboarding and interactive
 * onboarding providers.
 */
package app.promo.attribution.model

import app.promo.config.AppsflyerAttributionTimeoutProvider
import app.promo.config.InteractiveOnboardingProvider
import app.promo.config.OnboardingProvider
import app.promo.attribution.base.AppsflyerAttributionFBRepository
import app.promo.attribution.base.AppsflyerAttributionGoogleRepository
import app.promo.attribution.base.BaseAppsflyerAttributionRepository
import app.promo.config.model.OnboardingContentType as OnboardingType
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.MaybeSubject
import java.io.Closeable
import java.util.concurrent.TimeUnit

class AppsFlyerAttributionRepository(
    appsflyerAttributionTimeoutRepository: AppsflyerAttributionTimeoutProvider,
    val appsflyerAttributionFBRepository: AppsflyerAttributionFBRepository,
    val appsflyerAttributionGoogleRepository: AppsflyerAttributionGoogleRepository,
    val promoOnboardingConfigRepository: OnboardingProvider,
    val promoInteractiveOnboardingRepository: InteractiveOnboardingProvider
) : Closeable {

    /**
     * Completes the subject so that a pending timeout wait in mediaSourceStream ends empty. After
     * close, any new subscriber also takes the hasComplete branch.
     */
    override fun close() {
        appsFlyerAttributionSubject.onComplete()
    }

    /**
     * A MaybeSubject keeps its single value or its completion for late subscribers. That lets
     * mediaSourceStream check its state before it waits.
     */
    val appsFlyerAttributionSubject: MaybeSubject<AppsFlyerAttributionResult> = MaybeSubject.create()

    // Waits for the attribution result up to the configured timeout; completes empty on error or missing media source
    val mediaSourceStream = appsflyerAttributionTimeoutRepository.appsflyerAttributionTimeout
            .flatMapMaybe {
                when {
                    // If the result already arrived, it is returned at once and no timeout
                    // applies.
                    appsFlyerAttributionSubject.hasValue() -> Maybe.just(appsFlyerAttributionSubject.value)
                    // The subject completed without a value through close(), so there is nothing
                    // to wait for.
                    appsFlyerAttributionSubject.hasComplete() -> Maybe.empty()
                    else -> appsFlyerAttributionSubject.timeout(it.toLong(), TimeUnit.SECONDS)
                }
            }
            .flatMap {
                // Maybe.just cannot hold null, so a result with no media source maps to an empty
                // Maybe. For example, AppsFlyerAttributionResult(null) completes the stream with
                // no value.
                if (it.mediaSource != null) {
                    Maybe.just(it.mediaSource)
                } else {
                    Maybe.empty()
                }
            }
            .onErrorComplete()

    /**
     * Resolves to exactly one model. Every access to feature below subscribes again and takes a
     * fresh first value, so one call reads the feature once per field used.
     */
    fun getAttributionOBModel(basePromoAppsflyerAttributionRepository: BaseAppsflyerAttributionRepository): Single<AppsFlyerAttributionOBModel> =
        basePromoAppsflyerAttributionRepository.feature
            .map { it.enabled }
            .flatMap { attributionEnabled ->
                if (attributionEnabled) {
                    // In the enabled branch, the onboarding type and the six zipped fields all
                    // come from the attribution feature, and the source is the repository's own
                    // attributionSource.
                    basePromoAppsflyerAttributionRepository.feature
                        .map { it.obType }
                        .flatMap { obType ->
                            if (obType.isEmpty()) {
                                // An empty obType in the feature means no override, so the type
                                // comes from the general onboarding config.
                                promoOnboardingConfigRepository.getType()
                            } else {
                                Single.just(OnboardingType.fromString(obType))
                            }
                        }
                        .flatMap { obType ->
                            Single.zip(
                                basePromoAppsflyerAttributionRepository.feature.map { it.obEnabled },
                                basePromoAppsflyerAttributionRepository.feature.map { it.buttonText },
                                basePromoAppsflyerAttributionRepository.feature.map { it.priceTextDelay },
                                basePromoAppsflyerAttributionRepository.feature.map { it.withComments },
                                basePromoAppsflyerAttributionRepository.feature.map { it.interactiveObSoundEnabled },
                                basePromoAppsflyerAttributionRepository.feature.map { it.interactiveObPaywallType },
                                { enabled, buttonText, priceTextDelay, withComments, interactiveObSound, interactiveObPaywallType ->
                                    AppsFlyerAttributionOBModel(
                                        obEnabled = enabled,
                                        onboardingType = obType,
                                        buttonText = buttonText,
                                        priceTextDelay = priceTextDelay,
                                        withComments = withComments,
                                        source = basePromoAppsflyerAttributionRepository.attributionSource,
                                        interactiveObWithSound = interactiveObSound,
                                        interactiveObPaywallType = interactiveObPaywallType
                                    )
                                }
                            )
                        }
                } else {
                    // In the disabled branch, the onboarding and interactive providers supply the
                    // settings. buttonText and priceTextDelay keep the model defaults "" and 0,
                    // and the source is NO_SOURCE.
                    Single.zip(
                        promoOnboardingConfigRepository.enabled(),
                        promoOnboardingConfigRepository.getType(),
                        promoOnboardingConfigRepository.commentsEnabled(),
                        promoInteractiveOnboardingRepository.isSoundEnabled(),
                        promoInteractiveOnboardingRepository.paywallType(),
                        { obEnabled: Boolean,
                          type: OnboardingType,
                          comments: Boolean,
                          interactiveObSound: Boolean,
                          interactivePaywallType: String ->
                            AppsFlyerAttributionOBModel(
                                obEnabled = obEnabled,
                                onboardingType = type,
                                withComments = comments,
                                source = AppsFlyerAttributionSource.NO_SOURCE,
                                interactiveObWithSound = interactiveObSound,
                                interactiveObPaywallType = interactivePaywallType
                            )
                        })
                }
            }
}
