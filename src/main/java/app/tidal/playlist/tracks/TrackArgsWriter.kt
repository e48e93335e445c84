/*
 * Writes the arguments that TidalLibraryFolderFragment reads into a given Bundle, using that
 * fragment's companion keys.
 */
package app.tidal.playlist.tracks

import android.os.Bundle
import app.tidal.playlist.tracks.TidalLibraryFolderFragment.Companion.ID_KEY
import app.tidal.playlist.tracks.TidalLibraryFolderFragment.Companion.PLAYLIST_DURATION_KEY
import app.tidal.playlist.tracks.TidalLibraryFolderFragment.Companion.PLAYLIST_TITLE_KEY
import app.tidal.playlist.tracks.TidalLibraryFolderFragment.Companion.ROOT_FOLDER_KEY
import app.tidal.playlist.tracks.TidalLibraryFolderFragment.Companion.TYPE_KEY
import tidal.api.model.LibraryItemType as TidalLibraryItemType

class TrackArgsWriter(
    private val id: String,
    private val type: TidalLibraryItemType,
    private val rootFolderKey: String?,
    private val playlistTitle: String?,
    private val duration: Long?
) : (Bundle) -> Unit {
    /**
     * A null rootFolderKey or playlistTitle is stored as null. The fragment then shows empty root
     * text and, for FAVORITE_TRACKS or RISING_TRACKS ids, a fixed title.
     */
    override fun invoke(bundle: Bundle) {
        bundle.putString(ID_KEY, id)
        bundle.putSerializable(TYPE_KEY, type)
        bundle.putString(ROOT_FOLDER_KEY, rootFolderKey)
        bundle.putString(PLAYLIST_TITLE_KEY, playlistTitle)
        // putLong takes a primitive, so a null duration leaves the key absent rather than storing
        // a value.
        if (duration != null) {
            bundle.putLong(PLAYLIST_DURATION_KEY, duration)
        }
    }
}
