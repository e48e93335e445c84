/*
 * Shows a list of mixed item types held by an AsyncListDiffer: the add-track header, a loading
 * row, and tracks. Every count, view type and bind reads differ.currentList, so the shown list
 * changes only through the differ. Click listeners are rebuilt on each bind and receive this
 * adapter; for a track they also receive the item and its position.
 */
package app.library.track.mapping

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.drive.browser.tabs.TrackItem
import app.drive.browser.tabs.TrackViewHolder
import app.selrovex.downloadtracks.addtrack.AddTrackItem
import app.selrovex.downloadtracks.addtrack.AddTrackViewHolder
import app.selrovex.downloadtracks.addtrack.LoadingItem
import dj.mixer.music.pro.sound.effects.R

/**
 * A library's list: the add-track header (a tap adds tracks, its analyze label hands the shown
 * tracks on), then a loading row or the tracks.
 */
class SelrovexTracksAdapter(
    onSignInRequired: () -> Unit,
    @JvmField val onTrackClicked: (TrackItem) -> Unit,
    @JvmField val onMoreClicked: (TrackItem, View, Int) -> Unit,
    onBatchAnalyze: (List<TrackItem>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the onSignInRequired argument, just as onTracksChanged holds onBatchAnalyze. Both are
     * nullable types, though they are set from non-null arguments.
     */
    @JvmField
    val onAddTracksClicked: (() -> Unit)? = onSignInRequired

    @JvmField
    val onTracksChanged: ((List<TrackItem>) -> Unit)? = onBatchAnalyze

    val differ = AsyncListDiffer(this, ItemDiff)

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * LoadingItem is matched by equality and AddTrackItem by type. Anything else counts as a
     * track.
     */
    override fun getItemViewType(position: Int): Int = when (differ.currentList[position]) {
        is AddTrackItem -> TYPE_HEADER
        LoadingItem -> TYPE_LOADING
        else -> TYPE_TRACK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> AddTrackViewHolder(parent)
        // The loading row needs no binding, so onBindViewHolder has no branch for it.
        TYPE_LOADING -> object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_selrovex_loading_track, parent, false)
        ) {}
        else -> TrackViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = differ.currentList[position]) {
            is AddTrackItem -> {
                holder.itemView.setOnClickListener(ApplyClickListener(this))
                holder.itemView.findViewById<TextView>(R.id.tvAnalyzeTracks).apply {
                    // The label is hidden only when nothing is analyzing and no tracks are
                    // waiting. For example, three waiting tracks show the plural text for 3.
                    isVisible = item.analyzing || item.tracksForAnalyzeCount > 0
                    text = if (item.analyzing) context.getString(R.string.analyze_analyzing)
                    else resources.getQuantityString(R.plurals.analyze_tracks, item.tracksForAnalyzeCount, item.tracksForAnalyzeCount)
                    // While analyzing, the label has no click handler, so a tap on it does
                    // nothing.
                    setOnClickListener(if (item.analyzing) null else FilterClickListener(this@SelrovexTracksAdapter))
                }
            }
            is TrackItem -> {
                (holder as TrackViewHolder).bind(item, false)
                holder.itemView.setOnClickListener(ItemClickListener(this, item))
                holder.itemView.findViewById<View>(R.id.btnMore).setOnClickListener(IndexedItemClickListener(this, item, position))
            }
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<Any>() {
        /**
         * Tracks match by id, and any other item matches by class. So the header keeps its
         * identity when its counts change, and it is rebound through areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is TrackItem && newItem is TrackItem -> oldItem.id == newItem.id
            else -> oldItem.javaClass == newItem.javaClass
        }

        /**
         * The lint warning on equals for Any-typed items is suppressed; contents are compared with
         * equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_LOADING = 1
        const val TYPE_TRACK = 2
    }
}
