package app.player.event

import app.track.model2.TrackFile

/**
 * Effects of the open-file feature: a file opens, the player opens it or fails, the analyzer
 * reports the title, the analysis or a failure, and the file is closed.
 */
sealed class OpenFileEffect {
    data class Open(val file: TrackFile) : OpenFileEffect()
    data class PlayerOpened(val track: OpenFileState.TrackInfo) : OpenFileEffect()
    data class PlayerFailed(val error: Throwable) : OpenFileEffect()
    data class AnalyzerFailed(val error: Throwable) : OpenFileEffect()
    data class AnalyzerMetaInfo(val id: String, val metaInfo: OpenFileState.MetaInfo) : OpenFileEffect()
    data class AnalyzeSuccess(
        val id: String,
        val bpmInfo: OpenFileState.BpmInfo,
        val waveformInfo: OpenFileState.WaveformInfo,
        val openKey: String?,
    ) : OpenFileEffect()
    object Close : OpenFileEffect()
}
