package app.beltera

/**
 * Actions carrying either a welcome login flag or a list of screens to open.
 */
sealed class InitialScreenAction {
    data class ShowWelcomeLogin(val shouldShow: Boolean) : InitialScreenAction()
    data class OpenBelteRa(val screens: List<OnboardingState>) : InitialScreenAction()
    data class OpenScreensAfterLevelChoice(val screens: List<OnboardingState>) : InitialScreenAction()
}
