/*
 * Extracts totalItems from a LibraryFolderState as the folder's track count.
 */
package app.tidal.playlist.tracks

object TracksCountMapper : (LibraryFolderState) -> Int {
    override fun invoke(it: LibraryFolderState) = it.totalItems
}
