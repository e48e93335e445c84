/*
 * Binds paged Drive files into rows with a name, an icon, a size and a checkbox. A row tap goes
 * out through onFileSelected with the state the checkbox should take, and the checkbox is not
 * flipped here. Instead it follows the tracks list, which the fragment replaces on each selection
 * change before redrawing every row.
 */
package app.selrovex.drive.files

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.drive.tracks.repository.model.DriveFile
import kotlinx.android.synthetic.main.item_selrovex_drive_file.view.*

class DriveFilesAdapter(
    @JvmField val onFileSelected: (DriveFile, Boolean) -> Unit
) : PagedListAdapter<DriveFile, DriveFileViewHolder>(DriveFileDiffCallback()) {

    // Files currently selected for saving. A row is checked when its id appears here, so matching
    // is by id, not by object.
    @JvmField
    var tracks = emptyList<DriveFile>()

    override fun onBindViewHolder(holder: DriveFileViewHolder, position: Int) {
        getItem(position)?.let { track ->

            holder.itemView.setOnClickListener {
                // Passes the opposite of the shown state, so tapping an unchecked row asks for it
                // to be added and tapping a checked row asks for it to be removed.
                onFileSelected(track, !holder.itemView.cbDriveFileCheck.isChecked)
            }

            val fileName = track.name
            val fileSize = track.size
            val isFolder = track.type == DriveFile.FileType.FOLDER
            // A linear scan over the selection for every bound row.
            val isChecked = tracks.any { it.id == track.id }

            holder.itemView.tvDriveFileName.text = fileName

            holder.itemView.ivDriveFileIcon.setImageResource(
                if (isFolder) {
                    dj.mixer.music.pro.sound.effects.R.drawable.ic_file_folder
                } else {
                    dj.mixer.music.pro.sound.effects.R.drawable.ic_file_note
                }
            )

            holder.itemView.tvDriveFileSize.visibility = if (isFolder && fileSize != null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // A null size sets empty text, so a recycled row never keeps the previous file's size.
            holder.itemView.tvDriveFileSize.text = fileSize?.let { size ->
                Formatter.formatFileSize(holder.itemView.context, size)
            } ?: ""

            holder.itemView.cbDriveFileCheck.visibility =
                if (isFolder) View.GONE else View.VISIBLE
            holder.itemView.cbDriveFileCheck.isChecked = isChecked

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DriveFileViewHolder(parent)

    class DriveFileDiffCallback : DiffUtil.ItemCallback<DriveFile>() {
        // Rows with equal ids count as the same file, so updates reuse that file's row.
        override fun areItemsTheSame(oldItem: DriveFile, newItem: DriveFile): Boolean =
            oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: DriveFile, newItem: DriveFile): Boolean = false

    }
}
