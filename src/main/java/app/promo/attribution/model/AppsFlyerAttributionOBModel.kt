package app.promo.attribution.model

import app.promo.config.model.OnboardingContentType as OnboardingType

/**
 * Defaults matter on the no-attribution path, which never sets buttonText or priceTextDelay.
 */
data class AppsFlyerAttributionOBModel(
    val obEnabled: Boolean = true,
    val onboardingType: OnboardingType,
    val buttonText: String = "",
    val priceTextDelay: Long = 0,
    val withComments: Boolean = false,
    val source: AppsFlyerAttributionSource,
    val interactiveObWithSound: Boolean = false,
    val interactiveObPaywallType: String = "default"
)
