/*
 * One-off outcomes of a finished delete; no event exists for loading.
 */
package app.library.local

import app.library.storage.model.RawTrackInfo

sealed class DeleteLibraryTrackEvent {
    data class Success(
            val track: RawTrackInfo
    ) : DeleteLibraryTrackEvent()

    data class Error(
            val error: Throwable,
            val track: RawTrackInfo
    ) : DeleteLibraryTrackEvent()
}
