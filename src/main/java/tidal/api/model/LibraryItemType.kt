/*
 * Values for TidalLibraryItemModel.type, spanning favourites, playlists, featured lists and
 * folders.
 */
package tidal.api.model

enum class LibraryItemType {
	FAVORITE_TRACKS, PLAYLISTS, RISING_TRACKS, NEW, RECOMMENDED, TOP_20, OTHER_FEATURED, GENRE_FOLDER, MOOD_FOLDER
}
