/*
 * Analysis state: tracks still queued, tracks that finished well, and whether a batch is running.
 */
package app.audio.analyze

import app.library.storage.model.RawTrackInfo

data class AnalyzeFileState(
    @JvmField
    val tracksForAnalyze: List<RawTrackInfo> = emptyList(),
    @JvmField
    val analyzedTracks: List<RawTrackInfo> = emptyList(),
    val analyzing: Boolean = false
)
