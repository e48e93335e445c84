package app.deck.fx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

/**
 * Rows are diffed by FxDiffCallback, so each submitted list rebinds only rows whose id, shown
 * fields or data changed.
 */
open class FxAdapter<T>(private val onItemClickListener: (FxItem<T>) -> Unit): ListAdapter<FxItem<T>, RecyclerView.ViewHolder>(FxDiffCallback<T>()) {
    /** The click handler under the name that ItemClickListener reads. */
    @JvmField val onItemClick: (FxItem<T>) -> Unit = onItemClickListener

    inner class FxViewHolder(parent:ViewGroup):RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fx, parent, false)) {
    lateinit var item: FxItem<T>

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = FxViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FxViewHolder.
        with(holder as FxAdapter<T>.FxViewHolder) {
            val item = getItem(position)
            this.item = item
            // The listener is set again on every bind so a recycled row reports its current item.
            itemView.setOnClickListener { onItemClickListener(item) }
            itemView.findViewById<ImageView>(R.id.ivFxItemCheck).visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.tvFxItem).text = item.name
            itemView.findViewById<TextView>(R.id.tvFxItem).isSelected = item.selected
            // The star uses GONE and frees its space; the check mark uses INVISIBLE and keeps its
            // space.
            itemView.findViewById<ImageView>(R.id.ivFxItemStar).visibility = if (item.locked) View.VISIBLE else View.GONE
        }
    }

    class FxDiffCallback<T>: DiffUtil.ItemCallback<FxItem<T>>() {
        override fun areItemsTheSame(oldItem: FxItem<T>, newItem: FxItem<T>): Boolean = oldItem.id == newItem.id

        /**
         * data is compared too, so a change only in data rebinds the row to the new item.
         */
        override fun areContentsTheSame(oldItem: FxItem<T>, newItem: FxItem<T>): Boolean = oldItem.locked == newItem.locked &&
            oldItem.selected == newItem.selected &&
            oldItem.name == newItem.name &&
            oldItem.data == newItem.data
    }
}
