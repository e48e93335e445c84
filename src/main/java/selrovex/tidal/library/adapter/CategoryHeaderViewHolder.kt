/*
 * Holds a category header row, inflating the header layout into the parent and keeping the item
 * view's context for string lookups.
 */
package selrovex.tidal.library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class CategoryHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
		LayoutInflater.from(parent.context).inflate(R.layout.item_tidal_category, parent, false)
) {
	val context: Context = itemView.context
}
