/*
 * Row holder for Track items. It inflates item_tidal_track and reads track_time_format once when
 * created, so TidalTracksAdapter reuses that string on every bind.
 */
package app.tidal.playlist.tracks.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class TrackViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tidal_track, parent, false)
    ) {
    val durationFormat = itemView.context.getString(R.string.track_time_format)
}
