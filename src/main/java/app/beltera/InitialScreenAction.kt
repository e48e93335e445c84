/*
 * Three start-up cases: a welcome-login flag, or a list of onboarding states to open, either
 * directly or after level choice.
 */
package app.beltera

sealed class InitialScreenAction {
    data class ShowWelcomeLogin(@JvmField val shouldShow: Boolean) : InitialScreenAction()
    data class OpenBelteRa(@JvmField val screens: List<OnboardingState>) : InitialScreenAction()
    data class OpenScreensAfterLevelChoice(@JvmField val screens: List<OnboardingState>) : InitialScreenAction()
}
