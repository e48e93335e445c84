/*
 * Two singleton events, Play and Stop, that LibraryFolderActionHandler turns into track wishes.
 */
package app.tidal.playlist.tracks

sealed class OpenFileNews {

    object OpenFileNewsStop : OpenFileNews()
    object OpenFileNewsPlay : OpenFileNews()
}
