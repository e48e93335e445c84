/*
 * Returns the given LibraryFolderState unchanged, so the consumer paired with it receives the
 * whole state.
 */
package app.tidal.playlist.tracks

object IdentityMapper : (LibraryFolderState) -> LibraryFolderState {
    override fun invoke(it: LibraryFolderState) = it
}
