/*
 * Actions for saving: refresh, dismiss, add or remove a DriveFile track, and undo.
 */
package app.drive.save

import app.drive.tracks.repository.model.DriveFile

sealed class SaveAction {
  object Refresh: SaveAction()
  object Dismiss : SaveAction()
  data class AddToSave(val track: DriveFile): SaveAction()
  data class RemoveFromSave(val track: DriveFile): SaveAction()
  object Undo: SaveAction()
}
