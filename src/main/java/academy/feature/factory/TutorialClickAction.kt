package academy.feature.factory

sealed class TutorialClickAction {
    /**
     * Carries only isTutorial, without the openTool flag of SyncClickAction.SyncClick.
     */
    data class TutorialClick(val isTutorial: Boolean) : TutorialClickAction()
}
