/*
 * Holds the in-progress flag and the track being deleted.
 */
package app.library.local

import app.library.storage.model.RawTrackInfo

data class DeleteLibraryTrackState(
        val loading: Boolean = false,
        val tracks: RawTrackInfo? = null
)
