package app.library.track.mapping

import app.audio.analyze.AnalyzeFileAction
import app.library.sorttracks.GetSourceLibraryTracksWish
import app.library.storage.model.AnalyzedTrack
import io.reactivex.functions.Consumer

/**
 * Hands the library screen's events to the presenter's features and logs them.
 */
internal class LibraryEventHandler(private val presenter: LibraryPresenter) : Consumer<LibraryEvent> {

    override fun accept(event: LibraryEvent) {
        when (event) {
            is LibraryEvent.Sort -> {
                // Choosing the key that is already checked clears the sorting.
                presenter.getSourceLibraryTracksFeature.accept(
                    GetSourceLibraryTracksWish.Sort(if (event.wasChecked) null else event.trackSorting)
                )
                presenter.sortingAnalytics.logSortingApplied(event.trackSorting, presenter.isAnyPlaying())
            }
            is LibraryEvent.AnalyzeTracks -> {
                presenter.analyzeAnalytics.logAnalyzeTap(presenter.trackSourceType.name)
                presenter.analyzeFileFeature.accept(
                    AnalyzeFileAction.Analyze(event.tracks.mapNotNull { (it.original as? AnalyzedTrack)?.track })
                )
            }
        }
    }
}
