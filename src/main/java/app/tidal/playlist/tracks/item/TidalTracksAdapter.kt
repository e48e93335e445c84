/*
 * Shows a mixed list of LibraryItem tracks, playlists and separators in a RecyclerView, with
 * ListAdapter working out the changes between list updates. getItemViewType maps each subtype to a
 * code from 1 to 3, and onCreateViewHolder turns that code into a TrackViewHolder,
 * FolderViewHolder or LoadingViewHolder. All binding goes through the three-argument
 * onBindViewHolder. Track rows get their cover, texts, bpm and key, a dimmed look when played, and
 * deck badges. Playlist rows get a cover and a title. TrackDiffCallback adds a Bundle payload when
 * a track differs only in isLiked, and that payload lets the bind skip redrawing the row.
 */
package app.tidal.playlist.tracks.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class TidalTracksAdapter(
    @JvmField val onTrackClicked: (track: LibraryItem.Track) -> Unit,
    @JvmField val onPlaylistClicked: (playlist: LibraryItem.Playlist) -> Unit,
    @JvmField val onMoreTrackClicked: (track: LibraryItem.Track, ivTrackShowMore: View) -> Unit
) : ListAdapter<LibraryItem, RecyclerView.ViewHolder>(TrackDiffCallback()) {

    class TrackDiffCallback : DiffUtil.ItemCallback<LibraryItem>() {
        /**
         * Items are matched by kind first, so a Track never matches a Playlist or a Separator.
         * Tracks and playlists then match on id, and any two Separators count as the same item.
         */
        override fun areItemsTheSame(oldItem: LibraryItem, newItem: LibraryItem): Boolean {
            return if (oldItem is LibraryItem.Track && newItem is LibraryItem.Track) {
                oldItem.id == newItem.id
            } else if (oldItem is LibraryItem.Playlist && newItem is LibraryItem.Playlist) {
                oldItem.id == newItem.id
            } else oldItem is LibraryItem.Separator && newItem is LibraryItem.Separator
        }

        /**
         * Tracks and playlists are compared with ==, which is equals. Any difference that equals
         * sees triggers a rebind. Two Separators are always equal, so they are never rebound.
         */
        override fun areContentsTheSame(oldItem: LibraryItem, newItem: LibraryItem): Boolean {
            return if (oldItem is LibraryItem.Track && newItem is LibraryItem.Track) {
                oldItem == newItem
            } else if (oldItem is LibraryItem.Playlist && newItem is LibraryItem.Playlist) {
                oldItem == newItem
            } else oldItem is LibraryItem.Separator && newItem is LibraryItem.Separator
        }

        /**
         * Returns the ARG_ONLY_LIKE_CHANGED flag only when the seven listed fields match and
         * isLiked differs. For example, a track whose isLiked flips while url, title and the rest
         * stay the same gets the flag. If the title changed as well, this returns null and the row
         * gets a full rebind.
         */
        override fun getChangePayload(oldItem: LibraryItem, newItem: LibraryItem): Bundle? {
            return if (oldItem is LibraryItem.Track && newItem is LibraryItem.Track) {
                if (
                    oldItem.id == newItem.id &&
                    oldItem.url == newItem.url &&
                    oldItem.title == newItem.title &&
                    oldItem.durationSec == newItem.durationSec &&
                    oldItem.imageId == newItem.imageId &&
                    oldItem.artist == newItem.artist &&
                    oldItem.albumTitle == newItem.albumTitle &&
                    oldItem.isLiked != newItem.isLiked
                ) {
                    Bundle().apply { putBoolean("ARG_ONLY_LIKE_CHANGED", true) }
                } else null
            } else null
        }
    }

    /**
     * Row for Separator items (view type 3). It only inflates item_selrovex_loading_track, and
     * onBindViewHolder leaves it untouched because it handles only TrackViewHolder and
     * FolderViewHolder.
     */
    class LoadingViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_selrovex_loading_track, parent, false)
        )

    /**
     * These codes must stay in step with onCreateViewHolder. Any other LibraryItem subtype throws
     * IllegalArgumentException here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LibraryItem.Track -> 1
            is LibraryItem.Playlist -> 2
            is LibraryItem.Separator -> 3
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> TrackViewHolder(parent)
            2 -> FolderViewHolder(parent)
            3 -> LoadingViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // An empty payload list makes onlyLikeChanged false below, so this path always does a full
        // bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        if (holder is TrackViewHolder) {

            // The cast holds because TrackViewHolder is created only for view type 1, which
            // getItemViewType gives only to Track.
            val track = getItem(position) as LibraryItem.Track

            t_2.q0(holder.itemView, 0L, { onTrackClicked(track) }, 1)
            // Listeners are set on every bind, the like-only one included, so a recycled holder
            // never keeps the lambda of the track it showed before.
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTracksMore)
                .setOnClickListener {
                    onMoreTrackClicked(track, it)
                }

            // Only the first payload is read. A Bundle carrying the flag marks a like-only update.
            // No payload, a payload of another type, or a missing key all give false and a full
            // bind.
            val onlyLikeChanged = payloads.getOrNull(0)
                ?.let { it as? Bundle }
                ?.getBoolean("ARG_ONLY_LIKE_CHANGED", false)
                ?: false

            // On a like-only update everything below is skipped, so the image, texts, bpm and key,
            // alpha and badges stay as they were last drawn.
            if (!onlyLikeChanged) {
                // No image loading once the hosting activity is destroyed
                val trackActivity = t_2.u(holder.itemView.context)
                val trackImageLoader =
                    if (trackActivity != null && trackActivity.isDestroyed) null
                    else Glide.with(holder.itemView)
                trackImageLoader
                    ?.load(
                        track
                            .imageId
                            ?.replace("-", "/")
                            ?.let { "https://resources.tidal.com/images/${it}" }
                            ?.let { "$it/80x80.jpg" }
                    )
                    ?.placeholder(
                        ContextCompat
                            .getDrawable(holder.itemView.context, R.drawable.ic_my_mixes)!!
                            .apply {
                                // The tint is applied to the drawable from getDrawable before it
                                // becomes the placeholder. The !! throws if the resource resolves
                                // to null.
                                setTint(
                                    t_2.m(holder.itemView.context, R.color.borderColorLight)
                                )
                            }
                    )
                    ?.transform(
                        RoundedCorners(
                            holder.itemView.resources.getDimensionPixelSize(R.dimen._3sdp)
                        )
                    )
                    ?.into(holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTracksImage))


                holder.itemView.findViewById<TextView>(R.id.tvTidalTracksTitle).text = track.title
                // A null or empty album title gives just the artist. Otherwise artist and album
                // are joined, so artist "A" and album "B" give "A - B".
                holder.itemView.findViewById<TextView>(R.id.tvTidalTracksDescription).text =
                    when (track.albumTitle.isNullOrEmpty()) {
                        true -> track.artist
                        else -> "${track.artist} - ${track.albumTitle}"
                    }

                // durationFormat is read once per holder in TrackViewHolder, and it is passed to
                // t_2.w together with durationSec.
                holder.itemView.findViewById<TextView>(R.id.tvTidalTracksDuration).text =
                    t_2.w(
                        holder.durationFormat,
                        track.durationSec
                    )


                // bpmVisibility is true when data is missing (bpm of 0, or openKey null). In that
                // case the bpm text, key text and divider are all GONE. A bpm of 127.6 reads "127
                // bpm" because toInt truncates.
                val bpmVisibility = track.bpm == 0F || track.openKey == null
                holder.itemView.findViewById<TextView>(R.id.tvTidalBpm).visibility =
                    (if (!bpmVisibility) VISIBLE else GONE)

                holder.itemView.findViewById<TextView>(R.id.tvTidalBpm).text =
                    "${track.bpm.toInt()} bpm"

                holder.itemView.findViewById<TextView>(R.id.tvTidalKey).visibility =
                    (if (!bpmVisibility) VISIBLE else GONE)
                holder.itemView.findViewById<TextView>(R.id.tvTidalKey).text = track.openKey
                holder.itemView.findViewById<View>(R.id.vTidalBpmDivider).visibility =
                    (if (!bpmVisibility) VISIBLE else GONE)

                // Both branches set all three alphas because holders are recycled. Without the
                // else, a row reused from a played track would stay at 0.55.
                if (track.played) {
                    holder.itemView.findViewById<TextView>(R.id.tvTidalTracksTitle).alpha = 0.55f
                    holder.itemView.findViewById<TextView>(R.id.tvTidalTracksDescription).alpha =
                        0.55f
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTracksImage).alpha =
                        0.55f
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvTidalTracksTitle).alpha = 1f
                    holder.itemView.findViewById<TextView>(R.id.tvTidalTracksDescription).alpha =
                        1f
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTracksImage).alpha =
                        1f
                }

                when {
                    // Slot 1 always holds the first active badge, and slot 2 appears only when
                    // both playingA and playingB are set. For example, only playingB puts the B
                    // icon in slot 1 and hides slot 2. The else branch hides both slots, so
                    // recycled rows lose their old badges.
                    track.playingA && track.playingB -> {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened1).visibility =
                            VISIBLE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened1)
                            .setImageResource(R.drawable.ic_track_opened_a)
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened2).visibility =
                            VISIBLE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened2)
                            .setImageResource(R.drawable.ic_track_opened_b)
                    }
                    track.playingA -> {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened1).visibility =
                            VISIBLE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened1)
                            .setImageResource(R.drawable.ic_track_opened_a)
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened2).visibility =
                            GONE
                    }
                    track.playingB -> {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened1).visibility =
                            VISIBLE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened1)
                            .setImageResource(R.drawable.ic_track_opened_b)
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened2).visibility =
                            GONE
                    }
                    else -> {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened1).visibility =
                            GONE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.ivTidalTrackOpened2).visibility =
                            GONE
                    }
                }
            }

        } else if (holder is FolderViewHolder) {

            // The cast holds because FolderViewHolder is made only for view type 2, which is given
            // only to Playlist. Payloads are never read for folders, so every folder bind is a
            // full one.
            val playlist = getItem(position) as LibraryItem.Playlist

            holder.itemView.setOnClickListener {
                onPlaylistClicked(playlist)
            }

            // No image loading once the hosting activity is destroyed
            val folderActivity = t_2.u(holder.itemView.context)
            val folderImageLoader =
                if (folderActivity != null && folderActivity.isDestroyed) null
                else Glide.with(holder.itemView)
            folderImageLoader
                ?.load(
                    when (val imageSquareId = playlist.imageSquareId) {
                        null -> playlist.imageId
                            ?.replace("-", "/")
                            ?.let { "https://resources.tidal.com/images/${it}" }
                            ?.let { "$it/480x320.jpg" }
                        else -> imageSquareId
                            .replace("-", "/", false)
                            .let { "https://resources.tidal.com/images/$it/160x160.jpg" }
                    }
                )
                ?.placeholder(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_tidal_folder_default_icon
                    )
                )
                ?.transform(
                    RoundedCorners(
                        holder.itemView.resources.getDimensionPixelSize(R.dimen._3sdp)
                    )
                )
                ?.into(holder.itemView.findViewById<ImageView>(R.id.ivTidalFolderImage))

            // Only a null title falls back to "Playlist". An empty string is shown as empty.
            holder.itemView.findViewById<TextView>(R.id.tvTidalFolderTitle).text =
                playlist.title ?: "Playlist"

        }

    }

}
