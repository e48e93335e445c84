/*
 * Effects the playback actor emits: a track started loading, finished loading with its info, or
 * failed.
 */
package app.tidal.playback

import app.library.storage.model.RawTrackInfo

sealed class TidalPlaybackEffect {

    class Loaded(val trackInfo: RawTrackInfo) : TidalPlaybackEffect()
    object Error : TidalPlaybackEffect()
    class Loading(val trackId: String) : TidalPlaybackEffect()
}
