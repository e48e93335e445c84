/*
 * Renders a LibraryViewModel into LibraryFragment. It shows the sort and search buttons only when
 * tracks exist, and it submits a header-led row list to the adapter's differ.
 */
package app.library.track.mapping

import android.view.View
import androidx.core.view.isVisible
import app.selrovex.downloadtracks.addtrack.AddTrackItem
import app.selrovex.downloadtracks.addtrack.LoadingItem
import dj.mixer.music.pro.sound.effects.R

internal class LibraryViewUpdater(
    private val fragment: LibraryFragment,
) : (LibraryViewModel) -> Unit {

    override fun invoke(model: LibraryViewModel) {
        // Both !! calls throw unless the fragment's view exists and holds these buttons, so this
        // must be invoked only while the view is alive.
        fragment.view?.findViewById<View>(R.id.btnSort)!!.apply {
            isVisible = model.tracks.isNotEmpty()
        }
        fragment.view?.findViewById<View>(R.id.btnSearch)!!.apply {
            isVisible = model.tracks.isNotEmpty()
        }
        // The add-track header always leads the list; a loading row follows it while tracks load
        val items = if (model.tracks.isNotEmpty()) {
            listOf(AddTrackItem(model.tracksForAnalyze, model.analyzing)) + model.tracks
        } else if (model.loading) {
            listOf(AddTrackItem(analyzing = model.analyzing)) + LoadingItem
        } else {
            listOf(AddTrackItem(analyzing = model.analyzing))
        }
        fragment.adapter.differ.submitList(
            items,
            ListRefreshRunnable(fragment, items, model),
        )
    }
}
