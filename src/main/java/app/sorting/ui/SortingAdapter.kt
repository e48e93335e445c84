/*
 * Shows sort options in a list; each row bolds and checks the selected option, and a tap hands its
 * SortingItem to onSortClicked. The diff callback treats rows with the same sort key as one item
 * and redraws them when any field differs.
 */
package app.sorting.ui

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import dj.mixer.music.pro.sound.effects.R

class SortingAdapter(@JvmField val onSortClicked: (SortingItem) -> Unit) :
    ListAdapter<SortingItem, SortingViewHolder>(SortingDiffCallback()) {

    override fun onBindViewHolder(holder: SortingViewHolder, position: Int) {
        val item = getItem(position)
        // Selection, typeface, line limit and check icon are set on every bind in both directions,
        // because a recycled row keeps whatever the previous item set.
        holder.itemView.findViewById<TextView>(R.id.tvSortingText).isSelected = item.isSelected
        holder.itemView.findViewById<TextView>(R.id.tvSortingText).setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        val text = holder.itemView.resources.getString(item.getTitleRes())
        // Multi-word titles may wrap onto a second line
        if (text.split(" ").size > 1) {
            holder.itemView.findViewById<TextView>(R.id.tvSortingText).maxLines = 2
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvSortingText).maxLines = 1
        }
        holder.itemView.findViewById<TextView>(R.id.tvSortingText).setText(item.getTitleRes())
        holder.itemView.findViewById<ImageView>(R.id.ivSortingCheck).visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The listener captures this bind's item, so rebinding the row replaces it.
        holder.itemView.setOnClickListener {
            onSortClicked(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingViewHolder {
        return SortingViewHolder(parent)
    }

    class SortingDiffCallback : DiffUtil.ItemCallback<SortingItem>() {
        override fun areItemsTheSame(oldItem: SortingItem, newItem: SortingItem) =
                oldItem.trackSorting == newItem.trackSorting

        override fun areContentsTheSame(oldItem: SortingItem, newItem: SortingItem) = oldItem == newItem

    }

}
