/*
 * Sealed UI state for the folder screen, whose only case is Idle.
 */
package app.selrovex.drive.files

sealed class FolderUiState {
    object Idle : FolderUiState()
}
