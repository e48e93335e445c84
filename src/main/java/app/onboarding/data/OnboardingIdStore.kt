package app.onboarding.data

import app.prefs.AppPreferences
import app.promo.attribution.model.AttributionPreferences

/**
 * Keeps nothing in memory; every read and write goes straight to the onboarding preferences.
 */
internal class OnboardingIdStore(
    private val prefs: AppPreferences,
) : AttributionPreferences {

    override fun setOnboardingType(type: String?) {
        prefs.onboardingType = type
    }

    override fun setOnboardingSource(source: String?) {
        prefs.onboardingSource = source
    }
}
