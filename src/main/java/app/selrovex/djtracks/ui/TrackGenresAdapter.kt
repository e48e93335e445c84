/*
 * Pager adapter with one page per genre pair, where each page hosts an inner track list. All pages
 * share one view pool, so track rows are reused across genres. Clicks from an inner list are
 * forwarded with that page's current genre name.
 */
package app.selrovex.djtracks.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.drive.browser.tabs.TrackItem
import app.drive.browser.tabs.TrackListAdapter
import dj.mixer.music.pro.sound.effects.R

class TrackGenresAdapter(
    private val onTrackClicked: (TrackItem, genre: String) -> Unit,
    private val onMoreTrackClicked: (TrackItem, View) -> Unit
) : ListAdapter<Pair<String, List<TrackItem>>, TrackGenresAdapter.GenreViewHolder>(TrackDiffCallback()) {

    /**
     * Shared by every page's inner list, so track rows are reused across genres.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Made public so the fragment can read genre names for tab titles and page selection events.
     */
    public override fun getItem(position: Int): Pair<String, List<TrackItem>> = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        return GenreViewHolder(parent)
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        getItem(position).run {
            // Once the genre's list is applied, its page starts from the top
            holder.tracksAdapter.submitList(second) { holder.tracksLayoutManager.scrollToPosition(0) }
            // The click lambda reads genreName when a click happens, so a rebound holder reports
            // the new genre.
            holder.genreName = first
        }
    }

    inner class GenreViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_selrovex_dj_tracks_genres, parent, false)
    ) {
        /**
         * Empty until the first bind.
         */
        var genreName = ""
        val tracksAdapter = TrackListAdapter(
            onTrackClicked = { onTrackClicked(it, genreName) },
            onMoreTrackClicked = { trackItem, view -> onMoreTrackClicked(trackItem, view) }
        )
        val tracksLayoutManager = LinearLayoutManager(itemView.context)

        init {
            itemView.findViewById<RecyclerView>(R.id.rvDjTracksGenres).run {
                adapter = tracksAdapter
                layoutManager = tracksLayoutManager
                setRecycledViewPool(recycledViewPool)
            }
        }
    }

    /**
     * Pages are matched by genre name and compared by list equality. For example, a genre whose
     * list is re-sorted counts as the same page with changed contents, so it is rebound and
     * scrolls back to the top.
     */
    class TrackDiffCallback : DiffUtil.ItemCallback<Pair<String, List<TrackItem>>>() {
        override fun areItemsTheSame(oldItem: Pair<String, List<TrackItem>>, newItem: Pair<String, List<TrackItem>>): Boolean {
            return oldItem.first == newItem.first
        }

        override fun areContentsTheSame(oldItem: Pair<String, List<TrackItem>>, newItem: Pair<String, List<TrackItem>>): Boolean {
            return oldItem.second == newItem.second
        }
    }
}
