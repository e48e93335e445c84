/*
 * Sealed sync click event whose single case carries openTool and isTutorial flags.
 */
package academy.feature.factory

sealed class SyncClickAction {
    data class Click(val openTool: Boolean, val isTutorial: Boolean) : SyncClickAction()
}
