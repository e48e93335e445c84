/*
 * Models each row the library list shows: a folder entry with its ids, title and image ids, a
 * single loading row, or a category header.
 */
package selrovex.tidal.library.adapter

import tidal.api.model.LibraryItemType
import tidal.library.LibraryCategory

sealed class TidalLibraryItem {
	data class LibraryItem(
		val id: String,
		val type: LibraryItemType,
		val title: String?,
		val imageId: String?,
		val imageSquareId: String?,
		val playlistDuration: Long?
	) : TidalLibraryItem()

	object Loading : TidalLibraryItem()

	data class Header(val type: LibraryCategory) : TidalLibraryItem()
}
