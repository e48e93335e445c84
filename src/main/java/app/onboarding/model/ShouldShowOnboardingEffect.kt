/*
 * Loading comes before the decision is computed, and Success carries the result.
 */
package app.onboarding.model

sealed class ShouldShowOnboardingEffect {
    object Loading: ShouldShowOnboardingEffect()
    data class Success(val onboardingModel: OnboardingModel) : ShouldShowOnboardingEffect()
}
