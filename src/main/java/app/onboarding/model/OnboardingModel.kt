/*
 * Holds the resolved onboarding decision and settings: whether to show it, which content and reask
 * dialog to use, button and price-delay values, and the offer placement.
 */
package app.onboarding.model

import app.premium.offer.OfferPlacement
import app.promo.config.model.OnboardingContentType as OnboardingType
import app.promo.config.model.OnboardingType as ReaskDialogType

data class OnboardingModel(
    val shouldShow: Boolean,
    val onboardingType: OnboardingType,
    val reaskDialogType: ReaskDialogType,
    val reaskDialogEnabled: Boolean,
    val buttonText: String,
    val priceTextDelay: Long,
    val withComments: Boolean,
    val product: OfferPlacement,
    val interactiveObWithSound: Boolean,
    val interactiveObPaywallType: String
)
