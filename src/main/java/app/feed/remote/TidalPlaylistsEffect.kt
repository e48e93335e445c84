/*
 * Results of one playlist load: in progress, network failure, other failure, or a fetched page
 * with its reset flag.
 */
package app.feed.remote

import tidal.api.model.TidalLibraryItemModel

sealed class TidalPlaylistsEffect {
    object Loading : TidalPlaylistsEffect()
    object InternetError : TidalPlaylistsEffect()
    object Error : TidalPlaylistsEffect()

    data class Success(
        val playlists: List<TidalLibraryItemModel>,
        val resetOffset: Boolean
    ) : TidalPlaylistsEffect()
}
