/*
 * Holds the interactive onboarding settings under key "interactive_onboarding": a sound flag and a
 * paywall type string. Each value falls back to a private default when not supplied.
 */
package com.dradario.djit.promobase.data.model.onboarding

import config.ConfigFeature

import serialization.InitializeWithReflection

/**
 * A representation of interactive onboarding.
 */
data class InteractiveOnboardingConfigFeature(

        @za.a_2("with_sound")
        @InitializeWithReflection
        var withSound: Boolean = DEFAULT_SOUND_ENABLED,

        @za.a_2("paywall_type")
        @InitializeWithReflection
        var paywallType: String = DEFAULT_PAYWALL_TYPE
) : ConfigFeature {

    companion object {
        const val KEY = "interactive_onboarding"
        private const val DEFAULT_SOUND_ENABLED = false
        private const val DEFAULT_PAYWALL_TYPE = "default"
    }

    /**
     * Declared in the body rather than the constructor, so key is left out of equals, hashCode,
     * toString and copy.
     */
    override val key: String = KEY

}
