/*
 * Binds one TrackItem to a track row of a RecyclerView: it dims played tracks, loads artwork with
 * Glide unless told to skip, and fills in the title, tag, artist, time, key and BPM labels, the
 * deck markers and the lock icon. The format and fallback strings are read once, when the holder
 * is built, and reused on every bind. Most views get a value on both branches of each condition,
 * so a recycled row does not keep what the previous item showed.
 */
package app.drive.browser.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.item_selrovex_track.view.*

class TrackViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_selrovex_track, parent, false)) {

    companion object {

        private const val NO_VALUE = 0
    }

    private val timeFormat = itemView.context.getString(R.string.track_time_format)
    private val unknownText = itemView.context.getString(R.string.unknown)
    private val bpmFormat = itemView.context.getString(R.string.track_bpm)

    init {
        // Clips the icon to the view's outline, so the artwork that Glide loads takes the
        // background's shape.
        itemView.ivIcon.clipToOutline = true
    }

    fun bind(item: TrackItem, skipIcon: Boolean) = with(itemView) {
        // The key turns green only when openKeyPosition is non-null and at most zero: 0 or -2
        // gives green, while 3 or null gives grey.
        tvKey.setTextColor(ContextCompat.getColor(context, if (item.openKeyPosition?.let { it <= 0 } == true) R.color.s_text_green else R.color.s_text_grey))

        if (item.played) {
            tvTitle.alpha = 0.55f
            tvArtist.alpha = 0.55f
            tvTime.alpha = 0.55f
            ivIcon.alpha = 0.55f
        } else {
            tvTitle.alpha = 1.0f
            tvArtist.alpha = 1.0f
            tvTime.alpha = 1.0f
            ivIcon.alpha = 1.0f
        }

        if (!skipIcon) {
            // Glide must not be started for an activity that is already destroyed
            val activity = t_2.u(context)
            val requestManager = if (activity != null && activity.isDestroyed) null else Glide.with(this)
            // Glide loads imageBytes when it is present and image otherwise; when requestManager
            // is null the whole chain is skipped and the icon is left as it was.
            with(requestManager?.load(item.imageBytes ?: item.image)) {
                this?.placeholder(
                        ContextCompat.getDrawable(context, R.drawable.ic_my_mixes)!!.apply {
                            setTint(t_2.m(context, R.color.borderColorLight))
                        }
                )?.into(itemView.ivIcon)
            }
        }


        tvTitle.text = item.title ?: unknownText
        tvTag.text = item.tag
        // The tag is hidden both when it is null and when it is empty.
        tvTag.isVisible = item.tag?.isEmpty() == false
        item.artist?.let {
            tvArtist.isVisible = true
            tvArtist.text = it
        } ?: run {
            tvArtist.isVisible = false
        }

        tvTime.text = t_2.w(timeFormat, item.lengthSec)

        tvKey.text = item.musicalKey
        tvKey.isVisible = item.musicalKey?.isNotEmpty() == true
        // The BPM is cut to an Int before formatting, so 127.9 shows as 127; a null BPM leaves the
        // text null.
        tvBpm.text = item.bpm?.toFloat()?.let {
            bpmFormat.format(it.toInt())
        }
        // A BPM of exactly zero is hidden even though it formats as text.
        tvBpm.isVisible = item.bpm != null && item.bpm != 0f
        // The divider appears only when both the key and the BPM labels are visible.
        vBpmDivider.isVisible = tvKey.isVisible && tvBpm.isVisible

        // The both-decks case has to come first, or the playingA branch would catch it and show
        // one marker; when only B is playing, the B marker goes into the first slot.
        when {
            item.playingA && item.playingB -> {
                ivTrackOpened1.isVisible = true
                ivTrackOpened1.setImageResource(R.drawable.ic_track_opened_a)
                ivTrackOpened2.isVisible = true
                ivTrackOpened2.setImageResource(R.drawable.ic_track_opened_b)
            }
            item.playingA -> {
                ivTrackOpened1.isVisible = true
                ivTrackOpened1.setImageResource(R.drawable.ic_track_opened_a)
                ivTrackOpened2.isVisible = false
            }
            item.playingB -> {
                ivTrackOpened1.isVisible = true
                ivTrackOpened1.setImageResource(R.drawable.ic_track_opened_b)
                ivTrackOpened2.isVisible = false
            }
            else -> {
                ivTrackOpened1.isVisible = false
                ivTrackOpened2.isVisible = false
            }
        }
        ivLockedIcon.isVisible = item.isLocked
    }
}
