package app.deck.load

import app.track.model2.TrackFile

/**
 * A track that has finished loading: its id, local file, where it came from and its album art.
 */
data class LoadedTrackInfo(
    val trackId: String,
    val filepath: String,
    val trackType: TrackFile.TrackSource,
    val albumArtPath: String?,
)
