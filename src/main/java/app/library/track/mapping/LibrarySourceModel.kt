/*
 * Immutable snapshot that bundles the library tracks state, the file-analysis state, and the
 * open-file and playing-history states for both A and B.
 */
package app.library.track.mapping

import app.audio.analyze.AnalyzeFileState
import app.library.sorttracks.GetSourceLibraryTracksState
import app.player.event.OpenFileState
import player.track.PlayingHistoryState

data class LibrarySourceModel(
    val getSourceLibraryTracksState: GetSourceLibraryTracksState,
    val analyzeFileState: AnalyzeFileState,
    val openStateA: OpenFileState,
    val openStateB: OpenFileState,
    val playingHistoryStateA: PlayingHistoryState,
    val playingHistoryStateB: PlayingHistoryState,
)
