/*
 * Holds onboarding settings read under "with_sound" and "paywall_type", defaulting to sound off
 * and paywall type "default". The key is fixed to "interactive_onboarding".
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as FieldMarker

data class InteractiveOnboardingConfigFeature(
        @FieldKey("with_sound") @FieldMarker
        var withSound: Boolean = DEFAULT_SOUND_ENABLED,
        @FieldKey("paywall_type") @FieldMarker
        var paywallType: String = DEFAULT_PAYWALL_TYPE
) : Keyed {
    /**
     * It is declared in the body, so it is not part of the data-class equals, hashCode or copy.
     */
    override val key: String = KEY

    companion object {
        const val KEY = "interactive_onboarding"
        private const val DEFAULT_SOUND_ENABLED = false
        private const val DEFAULT_PAYWALL_TYPE = "default"
    }
}
