/*
 * The single Start action asks the store to compute the onboarding decision.
 */
package app.onboarding.model

sealed class ShouldShowOnboardingAction {
    object Start: ShouldShowOnboardingAction()
}
