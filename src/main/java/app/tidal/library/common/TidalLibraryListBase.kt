/*
 * Base for features that back a library list. Subclasses implement connect, and the helpers turn
 * models grouped by type into adapter rows. buildSections puts a category header before the rows
 * that toPlaylistItems builds for one type, or returns nothing when the type has no group.
 */
package app.tidal.library.common

import selrovex.tidal.library.adapter.TidalLibraryItem
import tidal.api.model.LibraryItemType
import tidal.api.model.TidalLibraryItemModel
import tidal.library.LibraryCategory
import x.a.d0.f
import x.a.t_2

abstract class TidalLibraryListBase {

    /**
     * consumer receives whole item lists, events carries the fragment's signals, and state
     * receives Loading or Loaded.
     */
    abstract fun connect(
        consumer: f<List<TidalLibraryItem>>,
        events: t_2<CommonTidalLibraryListEvents>,
        state: f<TidalLibraryListState>
    )

    fun buildSections(
        groupedPlaylists: Map<LibraryItemType, List<TidalLibraryItemModel>>,
        type: LibraryItemType
    ): List<TidalLibraryItem> {

        // A present key with an empty list still yields a lone header. For example, with
        // {PLAYLISTS: [a, b]}, PLAYLISTS gives [Header(PLAYLISTS), a, b] and GENRE_FOLDER gives
        // [].
        return if (groupedPlaylists.containsKey(type)) {
            // This when is an expression with no else branch, so a new LibraryItemType value
            // cannot compile until it gets a category here. Four types share FEATURED.
            val library = when (type) {
                LibraryItemType.FAVORITE_TRACKS -> LibraryCategory.FAVORITES
                LibraryItemType.PLAYLISTS -> LibraryCategory.PLAYLISTS
                LibraryItemType.RISING_TRACKS -> LibraryCategory.RISING
                LibraryItemType.NEW, LibraryItemType.OTHER_FEATURED, LibraryItemType.TOP_20,
                LibraryItemType.RECOMMENDED -> LibraryCategory.FEATURED
                LibraryItemType.GENRE_FOLDER -> LibraryCategory.GENRES
                LibraryItemType.MOOD_FOLDER -> LibraryCategory.MOODS
            }

            listOf(TidalLibraryItem.Header(library)) + toPlaylistItems(groupedPlaylists, type)

        } else {
            emptyList()
        }
    }

    /**
     * Keeps the models' order and copies six fields per model. An absent type gives an empty list.
     */
    fun toPlaylistItems(
        groupedPlaylists: Map<LibraryItemType, List<TidalLibraryItemModel>>,
        type: LibraryItemType
    ): List<TidalLibraryItem.LibraryItem> =

        groupedPlaylists[type]?.map {
            TidalLibraryItem.LibraryItem(it.id, it.type, it.title, it.imageId, it.imageSquareId, it.playlistDuration)
        } ?: listOf()
}
