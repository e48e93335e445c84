/*
 * State tracks only whether the onboarding decision is still loading.
 */
package app.onboarding.model

data class ShouldShowOnboardingState(
    val loading: Boolean = false
)
