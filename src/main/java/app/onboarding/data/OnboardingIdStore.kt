package app.onboarding.data

import app.prefs.AppPreferences
import app.promo.attribution.model.AttributionPreferences

/**
 * Keeps nothing in memory; every read and write goes straight to the onboarding preferences.
 */
internal class OnboardingIdStore(
    private val prefs: AppPreferences,
) : AttributionPreferences {

    // The passed value is not stored; the stored onboarding type is cleared.
    override fun setAttributionObType(value: String?) {
        prefs.onboardingType = null
    }

    override var attributionSource: String?
        get() = prefs.onboardingSource
        set(value) {
            prefs.onboardingSource = value
        }
}
