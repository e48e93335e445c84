/*
 * Applies a LibraryViewModel to the web tracks screen. It toggles the sort and search buttons and
 * the empty-state text, sends the analyze progress to the fragment's webEvents as an AnalyzeState,
 * and submits the track list to the adapter's differ with a ScrollToTopRunnable.
 */
package app.selrovex.web.download

import android.view.View
import androidx.core.view.isVisible
import app.library.track.mapping.LibraryViewModel
import dj.mixer.music.pro.sound.effects.R

class WebTracksBinder(
    private val fragment: WebTracksFragment,
) : ((LibraryViewModel) -> Unit) {

    override fun invoke(model: LibraryViewModel) {
        val tracks = model.tracks
        fragment.requireView().apply {
            // A null list and an empty list both count as having no tracks.
            findViewById<View>(R.id.btnSort).isVisible = !tracks.isNullOrEmpty()
            findViewById<View>(R.id.btnSearch).isVisible = !tracks.isNullOrEmpty()
            findViewById<View>(R.id.gEmptyWebTracksText).isVisible = tracks.isNullOrEmpty()
        }

        fragment.webEvents.accept(
            WebPasteState.AnalyzeState(
                analyzing = model.analyzing,
                tracksToAnalyze = model.tracksForAnalyze,
            )
        )

        // The ScrollToTopRunnable gets both the model and the fragment, and is passed as the
        // commit callback.
        fragment.adapter.differ.submitList(
            tracks,
            ScrollToTopRunnable(model, fragment)
        )
    }
}
