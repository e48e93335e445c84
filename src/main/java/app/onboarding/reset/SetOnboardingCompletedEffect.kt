/*
 * Loading comes while completion is being marked, and Success follows once it has finished.
 */
package app.onboarding.reset

sealed class SetOnboardingCompletedEffect {
    object Loading : SetOnboardingCompletedEffect()
    object Success : SetOnboardingCompletedEffect()
}
