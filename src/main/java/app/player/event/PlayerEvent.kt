/*
 * Closed set of player events: a request to open a TrackFile, success or failure of opening and of
 * analysis, and analysis results tagged with an id string; Idle is a single stateless object.
 */
package app.player.event

import app.track.model2.TrackFile

sealed class PlayerEvent {
    data class Open(val file: TrackFile): PlayerEvent()
    data class PlayerOpened(val track: OpenFileState.TrackInfo): PlayerEvent()
    data class PlayerFailed(val error: Throwable): PlayerEvent()
    data class AnalyzerFailed(val error: Throwable): PlayerEvent()
    data class AnalyzerMetaInfo(
        val id: String,
        val metaInfo: OpenFileState.MetaInfo
    ): PlayerEvent()
    data class AnalyzeSuccess(
        val id: String,
        val bpmInfo: OpenFileState.BpmInfo,
        val waveformInfo: OpenFileState.WaveformInfo,
        val openKey: String?
    ): PlayerEvent()
    object Idle: PlayerEvent()
}
