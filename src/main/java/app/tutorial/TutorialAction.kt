package app.tutorial

/**
 * Actions the tutorial produces; TutorialDismissMapper turns completion into FinishAction.
 */
sealed class TutorialAction {

    object NextAction : TutorialAction()

    object FinishAction : TutorialAction()

    object OpenAction : TutorialAction()
}
