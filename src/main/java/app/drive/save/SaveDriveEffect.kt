/*
 * Defines what the save flow's actor can emit: edits to the queue, the stages and per-file
 * progress of a running save, and its endings (success, error or cancel) plus a reset.
 */
package app.drive.save

import app.drive.tracks.repository.model.DriveFile

sealed class SaveDriveEffect {
    data class AddTrackToSave(val track: DriveFile) : SaveDriveEffect()
    data class RemoveTrackFromSave(val track: DriveFile) : SaveDriveEffect()
    object StartLoading : SaveDriveEffect()
    data class LoadingNewFile(val track: DriveFile) : SaveDriveEffect()
    data class LoadingProgress(val progress: Float) : SaveDriveEffect()
    object SaveSuccess : SaveDriveEffect()
    data class LoadingError(val error: Throwable) : SaveDriveEffect()
    object CancelSave : SaveDriveEffect()
    object ClearSave : SaveDriveEffect()
}
