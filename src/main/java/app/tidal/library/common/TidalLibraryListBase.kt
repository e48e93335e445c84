package app.tidal.library.common

import selrovex.tidal.library.adapter.TidalLibraryItem
import tidal.api.model.LibraryItemType
import tidal.api.model.TidalLibraryItemModel
import tidal.library.LibraryCategory
import x.a.d0.f
import x.a.t_2

abstract class TidalLibraryListBase {

    abstract fun connect(
        consumer: f<List<TidalLibraryItem>>,
        events: t_2<CommonTidalLibraryListEvents>,
        state: f<TidalLibraryListState>
    )

    fun buildSections(
        groupedPlaylists: Map<LibraryItemType, List<TidalLibraryItemModel>>,
        type: LibraryItemType
    ): List<TidalLibraryItem> {

        // A type that is absent gets no section at all. A type present with an empty list still
        // gets a header with no items under it.
        return if (groupedPlaylists.containsKey(type)) {
            val library = when (type) {
                LibraryItemType.FAVORITES -> LibraryCategory.FAVORITES
                LibraryItemType.PLAYLIST -> LibraryCategory.PLAYLISTS
                LibraryItemType.RISING -> LibraryCategory.RISING
                // All four featured variants share one FEATURED header.
                LibraryItemType.FEATURED, LibraryItemType.FEATURED_CHILLOUT, LibraryItemType.FEATURED_PARTY,
                LibraryItemType.FEATURED_RECOMMENDED -> LibraryCategory.FEATURED
                LibraryItemType.GENRE -> LibraryCategory.GENRES
                LibraryItemType.MOODS -> LibraryCategory.MOODS
            }

            // The header comes first so it sits above its items. For example, two playlists give
            // three entries.
            listOf(TidalLibraryItem.HeaderItem(library)) + toPlaylistItems(groupedPlaylists, type)

        } else {
            emptyList()
        }
    }

    /**
     * A missing type gives an empty list, never null.
     */
    fun toPlaylistItems(
        groupedPlaylists: Map<LibraryItemType, List<TidalLibraryItemModel>>,
        type: LibraryItemType
    ): List<TidalLibraryItem.LibraryItem> =

        groupedPlaylists[type]?.map {
            TidalLibraryItem.LibraryItem(it.id, it.type, it.title, it.imageId, it.imageSquareId, it.playlistDuration)
        } ?: listOf()
}
