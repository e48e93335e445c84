/*
 * Inflates item_selrovex_add_track in the parent's context without attaching it, because
 * RecyclerView attaches item views itself.
 */
package app.selrovex.downloadtracks.addtrack

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class AddTrackViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selrovex_add_track, parent, false))
