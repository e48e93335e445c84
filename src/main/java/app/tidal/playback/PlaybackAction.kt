/*
 * Playback inputs: load a given track, or clear stored tracks.
 */
package app.tidal.playback

import tidal.api.model.TidalTrackInfo

sealed class PlaybackAction {
    class Load(val trackInfo: TidalTrackInfo) : PlaybackAction()
    object ClearCache : PlaybackAction()
}
