/*
 * Loads folder listings as disposable caches and opens track downloads by id and expected size.
 * downloadTrack declares DbxException and FileNotFoundException for Java callers.
 */
package app.drive.tracks.repository

import app.drive.tracks.repository.model.FileDownloadResponse
import com.dropbox.core.DbxException
import java.io.FileNotFoundException

interface DownloadTrackRepository {
    fun loadFiles(parentFolderId: String?): DriveFolderCache

    @Throws(DbxException::class, FileNotFoundException::class)
    fun downloadTrack(trackId: String, trackSize: Long): FileDownloadResponse
}
