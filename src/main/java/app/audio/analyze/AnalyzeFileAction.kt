/*
 * Requests the analysis store takes: analyze a list of tracks, or cancel.
 */
package app.audio.analyze

import app.library.storage.model.RawTrackInfo

sealed class AnalyzeFileAction {
    data class Analyze(val tracks: List<RawTrackInfo>): AnalyzeFileAction()
    object AnalyzeCancel : AnalyzeFileAction()
}
