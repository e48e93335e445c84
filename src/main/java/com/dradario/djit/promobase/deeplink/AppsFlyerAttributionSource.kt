/*
 * Lists the attribution sources an onboarding model can carry, with NO_SOURCE standing for none.
 */
package com.dradario.djit.promobase.deeplink

import androidx.annotation.Keep

@Keep
enum class AppsFlyerAttributionSource {
    APPLOVIN,
    GOOGLE,
    FB,
    TIKTOK,
    NO_SOURCE
}
