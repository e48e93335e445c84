/*
 * Holds the onboarding settings chosen for one attribution source. Defaults apply when the
 * settings come from plain onboarding config rather than an attribution feature.
 */
package app.promo.attribution.model

import app.promo.config.model.OnboardingContentType as OnboardingType

data class AppsFlyerAttributionOBModel(
    @JvmField
    val obEnabled: Boolean = true,
    @JvmField
    val onboardingType: OnboardingType,
    @JvmField
    val buttonText: String = "",
    @JvmField
    val priceTextDelay: Long = 0,
    @JvmField
    val withComments: Boolean = false,
    @JvmField
    val source: AppsFlyerAttributionSource,
    @JvmField
    val interactiveObWithSound: Boolean = false,
    @JvmField
    val interactiveObPaywallType: String = "default"
)
