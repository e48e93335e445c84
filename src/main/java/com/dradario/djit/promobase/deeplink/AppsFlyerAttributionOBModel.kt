/*
 * Carries onboarding options tied to one attribution source; callers must pass onboardingType and
 * source, while every other field has a default.
 */
package com.dradario.djit.promobase.deeplink

import androidx.annotation.Keep
import dn.OnboardingType

@Keep
data class AppsFlyerAttributionOBModel(
    val obEnabled: Boolean = true,
    val onboardingType: OnboardingType,
    val buttonText: String = "",
    val priceTextDelay: Long = 0L,
    val withComments: Boolean = false,
    val source: AppsFlyerAttributionSource,
    val interactiveObWithSound: Boolean = false,
    val interactiveObPaywallType: String = "default",
)
