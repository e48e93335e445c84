/*
 * Inflates item_tidal_folder into a row view holder, which TidalTracksAdapter creates for Playlist
 * items (view type 2).
 */
package app.tidal.playlist.tracks.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class FolderViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tidal_folder, parent, false)
    )
