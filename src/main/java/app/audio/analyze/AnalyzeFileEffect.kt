/*
 * Effects the analysis actor emits for the reducer. They cover batch start and end, each track's
 * outcome, an analyzer error and a cancel.
 */
package app.audio.analyze

import app.library.storage.model.RawTrackInfo

sealed class AnalyzeFileEffect {
    data class AnalyzeStarted(val tracks: List<RawTrackInfo>) : AnalyzeFileEffect()
    object AnalyzeSuccessFinish : AnalyzeFileEffect()
    data class AnalyzedTrackSuccess(val track: RawTrackInfo) : AnalyzeFileEffect()
    data class AnalyzedTrackFailed(val track: RawTrackInfo) : AnalyzeFileEffect()
    data class AnalyzerFailed(val error: Throwable) : AnalyzeFileEffect()
    object Cancel : AnalyzeFileEffect()
}
