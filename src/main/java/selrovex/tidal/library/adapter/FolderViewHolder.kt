/*
 * Holds one folder row, inflating the folder layout into the parent without attaching it.
 */
package selrovex.tidal.library.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class FolderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_tidal_folder, parent, false)
)
