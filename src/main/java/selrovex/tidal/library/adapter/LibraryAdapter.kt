/*
 * Shows a Tidal library list in a RecyclerView as three kinds of rows: folder items, a loading row
 * and category headers. ListAdapter keeps currentList and diffs each submitted list through
 * ItemDiffCallback. getItemViewType maps each entry to a type code, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder casts the entry back based on the holder's class.
 * Folder rows get a title, an image and a click listener built from this adapter and the item.
 */
package selrovex.tidal.library.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import s.g.a.c
import s.g.a.l.w.c.x_2
import tidal.library.LibraryCategory
import tidal.api.model.LibraryItemType
import u.j.c.a_2

/**
 * onItemClicked is the callback for folder rows, kept as a field on the adapter that each row's
 * click listener receives.
 */
class LibraryAdapter (
        @JvmField val onItemClicked: (library: TidalLibraryItem.LibraryItem) -> Unit
) :
        ListAdapter<TidalLibraryItem, RecyclerView.ViewHolder> (ItemDiffCallback()) {
    // View types: 1 = folder, 2 = loading, 3 = category header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes must match those returned by getItemViewType, since any other code throws
        // IllegalArgumentException.
        return when (viewType) {
            2 -> LoadingViewHolder(parent)
            1 -> FolderViewHolder(parent)
            3 -> CategoryHeaderViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is TidalLibraryItem.Loading -> 2
            is TidalLibraryItem.LibraryItem -> 1
            is TidalLibraryItem.Header -> 3
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Only folder and header rows are bound, and the loading row keeps its inflated layout. Each
     * cast holds because the holder class was picked from the same position's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FolderViewHolder -> {
                val item = currentList[position] as TidalLibraryItem.LibraryItem
                // The listener is replaced on every bind because holders are recycled across
                // positions, so it always carries the item now shown.
                holder.itemView.setOnClickListener(TidalItemClickListener(this, item))

                with(holder.itemView) {
                    // When that activity is destroyed, requestManager is null and every ?. image
                    // request below is skipped, while titles are still written.
                    val activity: Activity? = t_2.u(context)
                    // Images are not loaded once the hosting activity is destroyed
                    val requestManager = if (activity != null && activity.isDestroyed) null else c.with(this)

                    // Fixed folder types use bundled strings or titles with bundled icons, and
                    // every other type builds its image address from the item's ids.
                    when (item.type) {
                        LibraryItemType.FAVORITE_TRACKS -> {
                            findViewById<TextView>(R.id.tvTidalFolderTitle).setText(R.string.tidal_favorites_tracks_title)
                            requestManager?.load(R.drawable.ic_tidal_folder_favorite_tracks_icon)?.into(findViewById<android.widget.ImageView>(R.id.ivTidalFolderImage))
                        }
                        LibraryItemType.RISING_TRACKS -> {
                            findViewById<TextView>(R.id.tvTidalFolderTitle).setText(R.string.tidal_rising_tracks_title)
                            requestManager?.load(R.drawable.ic_tidal_folder_rising_tracks)?.into(findViewById<android.widget.ImageView>(R.id.ivTidalFolderImage))
                        }
                        LibraryItemType.PLAYLISTS -> {
                            // A null title falls back to "Playlist", while NEW, TOP_20 and
                            // RECOMMENDED below set a null title as is.
                            findViewById<TextView>(R.id.tvTidalFolderTitle).text = item.title ?: "Playlist"
                            requestManager?.load(R.drawable.ic_tidal_folder_favorite_tracks_icon)?.into(findViewById<android.widget.ImageView>(R.id.ivTidalFolderImage))
                        }
                        LibraryItemType.NEW -> {
                            findViewById<TextView>(R.id.tvTidalFolderTitle).text = item.title
                            requestManager?.load(R.drawable.ic_tidal_folder_featured_new)?.into(findViewById<android.widget.ImageView>(R.id.ivTidalFolderImage))
                        }
                        LibraryItemType.TOP_20 -> {
                            findViewById<TextView>(R.id.tvTidalFolderTitle).text = item.title
                            requestManager?.load(R.drawable.ic_tidal_folder_featured_top)?.into(findViewById<android.widget.ImageView>(R.id.ivTidalFolderImage))
                        }
                        LibraryItemType.RECOMMENDED -> {
                            findViewById<TextView>(R.id.tvTidalFolderTitle).text = item.title
                            requestManager?.load(R.drawable.ic_tidal_folder_featured_recommended)?.into(findViewById<android.widget.ImageView>(R.id.ivTidalFolderImage))
                        }
                        else -> {
                            // imageSquareId wins over imageId, and dashes become slashes, so an id
                            // "ab-cd" becomes the path "ab/cd" with the 160x160 suffix, while
                            // imageId gets 480x320. url is null when both ids are null.
                            val url = if (item.imageSquareId != null) {
                                "https://resources.tidal.com/images/" +
                                    item.imageSquareId.replace("-", "/") +
                                    "/160x160.jpg"
                            } else {
                                item.imageId?.replace("-", "/")?.let { "https://resources.tidal.com/images/$it" + "/480x320.jpg" }
                            }
                            // The placeholder shows the default folder icon until the image
                            // arrives, and the transform takes a pixel size read from the _3sdp
                            // dimension.
                            requestManager?.load(url)
                                    ?.placeholder(a_2.getDrawable(context, R.drawable.ic_tidal_folder_default_icon))
                                    ?.transform(x_2(resources.getDimensionPixelSize(R.dimen._3sdp)))?.into(findViewById<android.widget.ImageView>(R.id.ivTidalFolderImage))
                            findViewById<TextView>(R.id.tvTidalFolderTitle).text = item.title ?: "Playlist"
                        }
                    }
                }
            }
            is CategoryHeaderViewHolder -> {
                val item = currentList[position] as TidalLibraryItem.Header
                with(holder.itemView.findViewById<TextView>(R.id.tvTidalCategoryHeader)) {
                    // Each listed category maps to its own header string resource.
                    text = when (item.type) {
                        LibraryCategory.FAVORITES -> holder.context.resources.getString(R.string.tidal_favorites_category_header)
                        LibraryCategory.PLAYLISTS -> holder.context.resources.getString(R.string.tidal_playlists_category_header)
                        LibraryCategory.RISING -> holder.context.resources.getString(R.string.tidal_rising_category_header)
                        LibraryCategory.FEATURED -> holder.context.resources.getString(R.string.tidal_featured_category_header)
                        LibraryCategory.GENRES -> holder.context.resources.getString(R.string.tidal_genres_category_header)
                        LibraryCategory.MOODS -> holder.context.resources.getString(R.string.tidal_moods_category_header)
                    }
                }
            }
        }
    }


    /**
     * DiffUtil uses this callback to work out which rows moved, changed or were replaced when a
     * new list is submitted.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<TidalLibraryItem>() {
        override fun areItemsTheSame(
                oldItem: TidalLibraryItem,
                newItem: TidalLibraryItem
        ): Boolean {
            // Two LibraryItems match when their ids are equal, and two Loading rows always match.
            // Any other pair, two equal Headers included, counts as different, so header rows are
            // removed and reinserted on each update.
            return if (oldItem is TidalLibraryItem.LibraryItem && newItem is TidalLibraryItem.LibraryItem) {
                oldItem.id == newItem.id
            } else {
                oldItem is TidalLibraryItem.Loading && newItem is TidalLibraryItem.Loading
            }
        }

        override fun areContentsTheSame(
                oldItem: TidalLibraryItem,
                newItem: TidalLibraryItem
        ): Boolean {
            // Data class equality compares all six fields, so a changed title, image id or
            // duration rebinds the row.
            return if (oldItem is TidalLibraryItem.LibraryItem && newItem is TidalLibraryItem.LibraryItem) {
                oldItem == newItem
            } else {
                oldItem is TidalLibraryItem.Loading && newItem is TidalLibraryItem.Loading
            }
        }
    }

    /**
     * Holds the loading row, which onBindViewHolder never binds.
     */
    class LoadingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_selrovex_loading_track, parent, false)
    )
}
