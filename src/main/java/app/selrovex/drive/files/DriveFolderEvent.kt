/*
 * The two checkbox events for a file, each wrapping that file. The fragment turns them into add
 * and remove save actions.
 */
package app.selrovex.drive.files

import app.drive.tracks.repository.model.DriveFile

sealed class DriveFolderEvent {
    data class AddTrackEvent(val track: DriveFile) : DriveFolderEvent() {
        override fun toString() = "AddTrackToSave(track=$track)"
    }

    data class RemoveTrackEvent(val track: DriveFile) : DriveFolderEvent() {
        override fun toString() = "RemoveTrackFromSave(track=$track)"
    }
}
