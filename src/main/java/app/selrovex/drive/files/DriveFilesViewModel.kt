/*
 * State for the file list: a loading flag and a paged list, which can be null.
 */
package app.selrovex.drive.files

import androidx.paging.PagedList
import app.drive.tracks.repository.model.DriveFile

data class DriveFilesViewModel(
    val loading: Boolean,
    @JvmField
    val files: PagedList<DriveFile>?
)
