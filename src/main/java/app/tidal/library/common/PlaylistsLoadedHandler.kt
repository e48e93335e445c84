package app.tidal.library.common

import selrovex.tidal.library.adapter.TidalLibraryItem

class PlaylistsLoadedHandler constructor(
    val fragment: CommonTidalLibraryListFragment
) : (List<TidalLibraryItem>) -> Unit {

    override fun invoke(playlists: List<TidalLibraryItem>) {
        // Replaces the whole adapter list. The null means nothing runs after the
        // diff is applied.
        fragment.adapter.submitList(playlists, null)
    }
}
