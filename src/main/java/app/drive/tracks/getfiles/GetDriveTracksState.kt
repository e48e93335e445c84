/*
 * Holds the last loaded folder and whether a load is running; files starts as null.
 */
package app.drive.tracks.getfiles

import app.drive.tracks.repository.DriveFolderCache

data class GetDriveTracksState(
  val loading: Boolean = false,
  @JvmField
  val files: DriveFolderCache? = null,
)
