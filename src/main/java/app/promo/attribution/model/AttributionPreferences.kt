package app.promo.attribution.model

interface AttributionPreferences {
    /**
     * Kept as plain strings, not as OnboardingType or source enums.
     */
    var attributionObType: String
    fun setAttributionSource(source: String)
}
