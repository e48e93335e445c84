/*
 * Holds one review card inflated from item_ob_comment. Passing parent with attachToRoot false
 * gives the card layout params without adding it to the parent.
 */
package onlaunch.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class CommentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_ob_comment, parent, false)
)
