/*
 * Effects of one delete: Loading comes first, then exactly one Success or Error, and each one
 * carries the track.
 */
package app.library.local

import app.library.storage.model.RawTrackInfo

sealed class DeleteLibraryTrackEffect {
    data class Loading(
            val track: RawTrackInfo
    ) : DeleteLibraryTrackEffect()

    data class Success(
            val track: RawTrackInfo
    ) : DeleteLibraryTrackEffect()

    data class Error(
            val error: Throwable,
            val track: RawTrackInfo
    ) : DeleteLibraryTrackEffect()
}
