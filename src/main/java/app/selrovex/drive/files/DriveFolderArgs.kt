package app.selrovex.drive.files

import android.os.Bundle

/**
 * Writes a folder's id and name into a DriveFolderFragment's arguments; a null id is the root.
 */
class DriveFolderArgs(private val folderId: String?, private val folderName: String?) : (Bundle) -> Unit {
    override fun invoke(arguments: Bundle) {
        arguments.putString("KEY_FOLDER_ID", folderId)
        arguments.putString("KEY_FOLDER_NAME", folderName)
    }
}
