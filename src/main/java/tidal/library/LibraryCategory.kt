/*
 * Lists six library categories in declaration order; the companion object is empty.
 */
package tidal.library

enum class LibraryCategory {
    FAVORITES, PLAYLISTS, RISING, FEATURED, GENRES, MOODS;

    companion object
}
