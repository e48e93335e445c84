/*
 * Defines the one load request; a null parent folder id is passed to loadFiles unchanged.
 */
package app.drive.tracks.getfiles

sealed class GetDriveTracksAction {
  data class Get(val parentFolderId: String? = null) : GetDriveTracksAction()
}
