/*
 * Maps LibraryFolderState to its isContentEmpty flag, which drives the no-tracks view.
 */
package app.tidal.playlist.tracks

object TrackCountSelector : (LibraryFolderState) -> Boolean {
    override fun invoke(it: LibraryFolderState) = it.isContentEmpty
}
