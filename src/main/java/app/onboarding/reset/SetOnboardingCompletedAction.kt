/*
 * The single Complete action asks the store to mark onboarding done.
 */
package app.onboarding.reset

sealed class SetOnboardingCompletedAction {
    object Complete : SetOnboardingCompletedAction()
}
