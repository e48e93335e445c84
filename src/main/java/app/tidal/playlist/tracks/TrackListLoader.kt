/*
 * Submits state.items to the fragment's adapter, along with a TrackCountUpdater built from that
 * list and state.totalItems.
 */
package app.tidal.playlist.tracks

class TrackListLoader(private val fragment: TidalLibraryFolderFragment) : (LibraryFolderState) -> Unit {

    override fun invoke(state: LibraryFolderState) {
        val numberOfTracks = state.totalItems
        val list = state.items

        fragment.adapter.submitList(list, TrackCountUpdater(list, numberOfTracks, fragment))
    }
}
