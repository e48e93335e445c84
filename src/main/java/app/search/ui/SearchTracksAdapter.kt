/*
 * Shows search results as track rows. Each row has a tap handler and a handler for its more
 * button. SearchTrackDiffCallback matches rows by path and returns a Bundle payload when the image
 * is unchanged. onBindViewHolder reads that payload and tells TrackViewHolder.bind whether the
 * image is the same.
 */
package app.search.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.drive.browser.tabs.TrackItem
import app.drive.browser.tabs.TrackViewHolder
import dj.mixer.music.pro.sound.effects.R
import u.v.b.u_2

class SearchTracksAdapter(
    private val onItemClicked: (item: TrackItem) -> Unit,
    private val onMoreClicked: (item: TrackItem, view: View) -> Unit
) : u_2<Any, TrackViewHolder>(SearchTrackDiffCallback()) {

    /**
     * The item's click and more-button listeners, as the view's click listeners read them.
     */
    @JvmField val itemClickListener: (item: TrackItem) -> Unit = onItemClicked
    @JvmField val moreClickListener: (item: TrackItem, view: View) -> Unit = onMoreClicked

    /**
     * Delegates with no payloads, so bind always gets false for the image flag.
     */
    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(
        holder: TrackViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Entries are typed Any, so a non-TrackItem at this position throws ClassCastException.
        val item = currentList[position] as TrackItem
        // Listeners are set again on every bind, so a reused holder calls back with its current
        // item.
        holder.itemView.setOnClickListener { onItemClicked(item) }
        holder.itemView.findViewById<ImageView>(R.id.btnMore).setOnClickListener { onMoreClicked(item, it) }
        // Example: a row whose title changed but whose imageBytes match gets the Bundle payload,
        // so bind receives true.
        holder.bind(item, payloads.isNotEmpty() && payloads[0] is Bundle && (payloads[0] as Bundle).getBoolean(ARG_IMAGE_THE_SAME, false))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        return TrackViewHolder(parent)
    }

    class SearchTrackDiffCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is TrackItem && newItem is TrackItem && oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Identity is the path, so a track whose tags change while its path stays the same is
            // updated in place.
            return oldItem is TrackItem && newItem is TrackItem && oldItem.path == newItem.path
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // Returning null gives an empty payload list, so bind gets false for the image flag.
            return if (oldItem is TrackItem && newItem is TrackItem && (oldItem.imageBytes.contentEquals(newItem.imageBytes) || oldItem.image == newItem.image))
                Bundle().apply { putBoolean(ARG_IMAGE_THE_SAME, true) }
            else
                null
        }

    }

}

const val ARG_IMAGE_THE_SAME = "ARG_IMAGE_THE_SAME"
