/*
 * Events the onboarding screen sends to the presenter: a subscribe click or a shown product, each
 * tagged with its analytics screen, an opened page index, or a dismissal.
 */
package app.onboarding2

import app.premium.offer.AnalyticsScreen
import app.promo.config.model.OnboardingContentType

sealed class OnboardingEvent() {
    data class OnSubscribeClicked(
        val purchaseSource: AnalyticsScreen
    ) : OnboardingEvent()

    /**
     * Onboarding type and paywall type are optional and default to null.
     */
    data class OnProductShown(
        val purchaseSource: AnalyticsScreen,
        val onboardingType: OnboardingContentType? = null,
        val paywallType: String? = null
    ) : OnboardingEvent()

    data class OnPageOpened(
        val page: Int
    ) : OnboardingEvent()

    object OnDismissed : OnboardingEvent()
}
