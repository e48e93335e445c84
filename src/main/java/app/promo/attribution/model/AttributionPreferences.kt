package app.promo.attribution.model

interface AttributionPreferences {
    /**
     * Kept as plain strings, not as OnboardingType or source enums.
     */
    fun setOnboardingType(type: String?)
    fun setOnboardingSource(source: String?)
}
