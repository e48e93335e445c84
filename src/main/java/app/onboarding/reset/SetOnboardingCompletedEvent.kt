/*
 * One-shot news that onboarding has been marked completed.
 */
package app.onboarding.reset

sealed class SetOnboardingCompletedEvent {
    object Completed : SetOnboardingCompletedEvent()
}
