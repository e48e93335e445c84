/*
 * Shows TrackItem rows in TrackViewHolder views and diffs each submitted list with
 * TrackItemDiffCallback. On every bind the row and its more button get fresh listeners that
 * capture the item now at that position. Recycled views therefore report the current item, and
 * onMoreTrackClicked also receives the tapped button view.
 */
package app.drive.browser.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import dj.mixer.music.pro.sound.effects.R

class TrackListAdapter(
    @JvmField val onTrackClicked: (TrackItem) -> Unit,
    @JvmField val onMoreTrackClicked: (TrackItem, View) -> Unit
) : ListAdapter<TrackItem, TrackViewHolder>(TrackItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TrackViewHolder(parent)

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        with(getItem(position)) {
            holder.bind(this, false)
            holder.itemView.setOnClickListener {
                onTrackClicked(this)
            }
            // The item layout must contain btnMore, because a null lookup result would fail on
            // this call.
            holder.itemView.findViewById<ImageView>(R.id.btnMore).setOnClickListener {
                onMoreTrackClicked(this, it)
            }
        }
    }

}
