/*
 * When a paged list loads no items at all, it pushes true to loadingSubject, which the fragment
 * shows as the empty-folder container.
 */
package app.selrovex.drive.files

import androidx.paging.PagedList
import app.drive.tracks.repository.model.DriveFile

class DriveFilesBoundaryCallback(
    private val dependencies: DriveFolderDependencies
) : PagedList.BoundaryCallback<DriveFile>() {


    override fun onZeroItemsLoaded() {
        dependencies.loadingSubject.onNext(true)
    }
}
