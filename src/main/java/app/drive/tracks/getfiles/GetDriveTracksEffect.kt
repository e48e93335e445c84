/*
 * Lists what the load actor emits: Loading first, then Success with the folder, or Error for each
 * failure.
 */
package app.drive.tracks.getfiles

import app.drive.tracks.repository.DriveFolderCache

sealed class GetDriveTracksEffect {
  data class Success(val tracks: DriveFolderCache?) : GetDriveTracksEffect()
  object Loading : GetDriveTracksEffect()
  data class Error(val error: Throwable) : GetDriveTracksEffect()
}
