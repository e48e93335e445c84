/*
 * Adds a bottom gap of _10sdp under each row held by a TrackViewHolder, and leaves folder and
 * loading rows without extra offset.
 */
package app.tidal.playlist.tracks.item

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class TrackItemDecoration(private val resources: Resources) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The check is on the holder class, so spacing follows the view type rather than the
        // position.
        if (parent.getChildViewHolder(view) is TrackViewHolder) {
            outRect.bottom = resources.getDimensionPixelOffset(R.dimen._10sdp)
        }
    }

}
