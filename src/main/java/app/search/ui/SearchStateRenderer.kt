/*
 * Draws a SearchState into the fragment's views. The spinner follows loading. The no-results label
 * appears only when loading has finished, the list is empty and the search prompt is hidden. The
 * tracks are then submitted with a ScrollToTopRunnable as the commit callback.
 */
package app.search.ui

import android.view.View
import dj.mixer.music.pro.sound.effects.R

internal class SearchStateRenderer(val fragment: SearchFragment) : (SearchState) -> Unit {
    override fun invoke(p1: SearchState) {
        fragment.view!!.findViewById<View>(R.id.pbTracksLoading).visibility = if (p1.loading) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<View>(R.id.tvNoResults).visibility = if (!p1.loading && p1.tracks.isEmpty() && fragment.requireView().findViewById<View>(R.id.tvSearchSongs).visibility != View.VISIBLE) View.VISIBLE else View.GONE
        fragment.tracksAdapter.submitList(p1.tracks, ScrollToTopRunnable(p1, fragment))
    }
}
