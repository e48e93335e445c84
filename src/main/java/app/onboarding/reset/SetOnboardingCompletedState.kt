/*
 * State tracks only whether the completion write is in progress.
 */
package app.onboarding.reset

data class SetOnboardingCompletedState(
    val loading: Boolean = false
)
