/*
 * Shows the drawer's list of source tabs in a RecyclerView. Each SelrovexDrawerItem becomes one
 * row, and the row's text, icon, bold style, selected state and spinner come from the item's tab,
 * selected and analyzing fields. DrawerItemViewHolder inflates each row, and onBindViewHolder
 * fills it from currentList. DrawerItemDiffCallback is passed to u_2 and treats two items as the
 * same row when their tabs match. Clicks go to ItemClickListener with the adapter and the row's
 * current position.
 */
package app.library.track.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import dj.mixer.music.pro.sound.effects.R

import kotlinx.android.synthetic.main.item_selrovex_drawer.view.*

import app.promo.config.model.FileSourceType

import u.v.b.p
import u.v.b.u_2

/**
 * The click callback is kept as a public property, and a new DrawerItemDiffCallback is passed to
 * u_2.
 */
class SelrovexDrawerAdapter(val onItemClicked: (SelrovexDrawerItem) -> Unit) : u_2<SelrovexDrawerItem, RecyclerView.ViewHolder>(DrawerItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = DrawerItemViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a DrawerItemViewHolder for every view
        // type.
        val item = holder as DrawerItemViewHolder
        val tab = currentList.get(position)

        with(item.itemView) {
            tvSelrovexDrawerText.isSelected = tab.selected
            // A null typeface keeps the default family and only switches the style, which is bold
            // for the selected tab.
            tvSelrovexDrawerText.setTypeface(null, if (tab.selected) Typeface.BOLD else Typeface.NORMAL)
            // Both when blocks are expressions with no else branch, so every FileSourceType case
            // must be listed. A new source type needs a string and an icon here, or the code won't
            // compile.
            tvSelrovexDrawerText.setText(when (tab.tab) {
                FileSourceType.FilesSource -> R.string.files
                FileSourceType.DropboxSource -> R.string.dropbox
                FileSourceType.WebSource -> R.string.selrovex_web
                FileSourceType.DjItSource -> R.string.dj_it
                FileSourceType.DonateUkrSource -> R.string.selrovex_donate_tab
                FileSourceType.TidalSource -> R.string.tidal
            })
            ivSelrovexDrawerIcon.setImageResource(when (tab.tab) {
                FileSourceType.FilesSource -> R.drawable.ic_selrovex_drawer_files
                FileSourceType.DropboxSource -> R.drawable.ic_selrovex_drawer_dropbox
                FileSourceType.WebSource -> R.drawable.ic_selrovex_drawer_web
                FileSourceType.DjItSource -> R.drawable.ic_selrovex_drawer_dj
                FileSourceType.DonateUkrSource -> R.drawable.ic_selrovex_drawer_donate_ukr
                FileSourceType.TidalSource -> R.drawable.ic_selrovex_drawer_tidal
            })
            // Setting isVisible to false sets the view to GONE, so the spinner takes no space in
            // the row while no analysis runs.
            pbSelrovexDrawerAnalyzing.isVisible = tab.analyzing
            // The position is read when the row is clicked, so a row moved without rebinding still
            // hands on the item it shows now.
            setOnClickListener { v ->
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) ItemClickListener(this@SelrovexDrawerAdapter, pos).onClick(v)
            }
        }
    }

    /**
     * The row is inflated against the parent to get its layout params but is not attached, because
     * RecyclerView attaches rows itself.
     */
    private class DrawerItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selrovex_drawer, parent, false))

    private class DrawerItemDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<SelrovexDrawerItem>() {
        override fun areContentsTheSame(oldItem: SelrovexDrawerItem, newItem: SelrovexDrawerItem): Boolean = oldItem == newItem
        /**
         * Items match on tab alone. A tab whose selected or analyzing flag changes is therefore
         * the same row with new contents, and it is rebound in place rather than removed and added
         * again.
         */
        override fun areItemsTheSame(oldItem: SelrovexDrawerItem, newItem: SelrovexDrawerItem): Boolean = oldItem.tab==newItem.tab
    }

}
