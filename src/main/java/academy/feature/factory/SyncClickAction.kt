package academy.feature.factory

sealed class SyncClickAction {
    /**
     * Sealed with one case, so a when over SyncClickAction needs only SyncClick.
     */
    data class SyncClick(val openTool: Boolean, val isTutorial: Boolean) : SyncClickAction()
}
