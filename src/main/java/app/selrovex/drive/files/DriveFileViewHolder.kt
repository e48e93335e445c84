/*
 * Holds one row of the Drive file list, inflating the row layout into the parent without attaching
 * it, for the adapter to bind.
 */
package app.selrovex.drive.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DriveFileViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(
            dj.mixer.music.pro.sound.effects.R.layout.item_selrovex_drive_file,
            parent,
            false
        )
)
