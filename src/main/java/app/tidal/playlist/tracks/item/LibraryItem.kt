/*
 * A library list has three kinds of row: a Track with playback and tag data, a Playlist entry
 * tagged by its LibraryItemType, and a Separator singleton. Because the class is sealed, a when
 * over it can cover all three without an else.
 */
package app.tidal.playlist.tracks.item

import tidal.api.model.LibraryItemType

sealed class LibraryItem {

    data class Track(
        val id: Long,
        val durationSec: Long,
        val title: String?,
        val artist: String?,
        val albumTitle: String?,
        val imageId: String?,
        val url: String?,
        var isLiked: Boolean,
        val isAvailable: Boolean ,
        val bpm: Float,
        val openKey: String?,
        val played: Boolean,
        val playingA: Boolean,
        val playingB: Boolean
    ) : LibraryItem()


    data class Playlist(

        val id: String,
        val type: LibraryItemType,
        val title: String?,
        val imageId: String?,
        val imageSquareId: String?,
        val playlistDuration: Long?

    ) : LibraryItem()

    object Separator : LibraryItem()
}
