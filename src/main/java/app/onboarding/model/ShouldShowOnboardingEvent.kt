/*
 * One-shot news emitted once the onboarding model has been computed.
 */
package app.onboarding.model

sealed class ShouldShowOnboardingEvent {
    data class Success(val onboardingModel: OnboardingModel):ShouldShowOnboardingEvent()
}
