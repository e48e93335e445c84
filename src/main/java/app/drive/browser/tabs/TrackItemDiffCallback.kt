package app.drive.browser.tabs

import androidx.recyclerview.widget.DiffUtil

/**
 * Identity needs both id and openKeyPosition, so a track whose position changes is treated as a
 * removal plus an insertion rather than a content change.
 */
class TrackItemDiffCallback : DiffUtil.ItemCallback<TrackItem>() {

    override fun areItemsTheSame(oldItem: TrackItem, newItem: TrackItem) =
        oldItem.id == newItem.id && oldItem.openKeyPosition == newItem.openKeyPosition

    override fun areContentsTheSame(oldItem: TrackItem, newItem: TrackItem) = oldItem == newItem

}
