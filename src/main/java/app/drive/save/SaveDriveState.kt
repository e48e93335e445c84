/*
 * Holds the queue of files to save plus the running save's current file and its progress.
 */
package app.drive.save

import app.drive.tracks.repository.model.DriveFile

data class SaveDriveState(
    val loading: Boolean = false,
    val tracks: List<DriveFile> = emptyList(),
    val hasSavedTracks: Boolean = false,
    val loadingTrack: DriveFile? = null,
    val loadingTrackProgress: Float = 0f
)
