/*
 * The only action, Delete, carries the raw info of the track to remove.
 */
package removetrack

import app.library.storage.model.RawTrackInfo

sealed class RemoveTrackAction {
  data class Delete(val track: RawTrackInfo) : RemoveTrackAction()
}
