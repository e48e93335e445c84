/*
 * Describes one listing entry, either a track or a folder; size may be null, and isLocalFile
 * defaults to false.
 */
package app.drive.tracks.repository.model

data class DriveFile(
    val id: String,
    val name: String,
    val size: Long?,
    val type: FileType,
    val isLocalFile: Boolean = false,
) {
    enum class FileType {
        TRACK,
        FOLDER,
    }
}
