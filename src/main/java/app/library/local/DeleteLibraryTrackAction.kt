/*
 * The only input the delete-track store accepts: deleting one track.
 */
package app.library.local

import app.library.storage.model.RawTrackInfo

sealed class DeleteLibraryTrackAction {
    data class Delete(
            @JvmField
            val track: RawTrackInfo
    ) : DeleteLibraryTrackAction()
}
