/*
 * Pushes one TidalSearchViewModel into the search fragment's views. The no-results label shows
 * only when isEmptyTracks is true. The swipe-refresh spinner follows isRefreshing. The tracks go
 * to the fragment's more list.
 */
package app.selrovex.tidal.search

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dj.mixer.music.pro.sound.effects.R

class SearchResultsBinder(private val fragment: TidalSearchFragment) : (TidalSearchViewModel) -> Unit {
    /**
     * This needs the fragment's view to exist, because view!! throws when it is null.
     */
    override fun invoke(model: TidalSearchViewModel) {
        fragment.view!!.findViewById<View>(R.id.tvTidalNoResults).visibility = if (model.isEmptyTracks) View.VISIBLE else View.GONE
        fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.srlTidalSearchedTracksSwipeRefresh)
            .isRefreshing = model.isRefreshing
        // TidalSearchScrollRunnable is built from this same model and fragment, so it sees the
        // state that was just applied.
        fragment.more.submitList(model.tracks, TidalSearchScrollRunnable(model, fragment))
    }
}
