/*
 * A library entry where only id and type are required; the other fields default to null.
 */
package tidal.api.model

data class TidalLibraryItemModel(
val id
:
String,
val type
:
LibraryItemType,
val title
:
String? = null,
val imageId
:
String? = null,
val imageSquareId
:
String? = null,
val playlistDuration
:
Long? = null
)
