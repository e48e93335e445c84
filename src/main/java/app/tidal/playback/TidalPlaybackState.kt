/*
 * Playback state: the id of the track being loaded, the progress and error flags, and the loaded
 * track info.
 */
package app.tidal.playback

import app.library.storage.model.RawTrackInfo

data class TidalPlaybackState(
    val loadingTrackId: String = "",
    val loading: Boolean = false,
    val loadedTrackInfo: RawTrackInfo? = null,
    val withError: Boolean = false
) {

}
