package app.tutorial

/**
 * Actions the tutorial produces; TutorialDismissMapper turns completion into OpenPaywall.
 */
sealed class TutorialAction {

    object HideLaunchTutorial : TutorialAction()

    object OpenPaywall : TutorialAction()

    object PurchaseError : TutorialAction()
}
