/*
 * Requests to open a file, or to close it if currently held.
 */
package app.player.event

import app.track.model2.TrackFile

sealed class OpenFileAction {
  data class Open(val file: TrackFile) : OpenFileAction()
  data class CloseIfOpened(val file: TrackFile) : OpenFileAction()
}
