/*
 * Files currently chosen for saving, which the fragment hands to the adapter for ticking rows.
 */
package app.selrovex.drive.files

import app.drive.tracks.repository.model.DriveFile

data class DriveSelectionsViewModel(
    @JvmField
    val selectedFiles: List<DriveFile>
)
