/*
 * Serves local tracks to the drive track code. Each loadFiles call ignores the folder id and
 * returns a fresh media store data source. downloadTrack opens the content URI passed as the file
 * id.
 */
package app.localtrack.data

import android.content.Context
import android.net.Uri
import app.drive.tracks.repository.DownloadTrackRepository
import app.drive.tracks.repository.DriveFolderCache
import app.drive.tracks.repository.model.FileDownloadResponse
import io.reactivex.Scheduler

class LocalTrackRepository(
    private val context: Context,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : DownloadTrackRepository {
    /**
     * fileId must be a content URI string. The stream opens at its start, and offset is only
     * carried in the response.
     */
    override fun downloadTrack(fileId: String, offset: Long): FileDownloadResponse {
        val inputStream = context.contentResolver.openInputStream(Uri.parse(fileId))
        return FileDownloadResponse(inputStream, offset)
    }

    override fun loadFiles(folderId: String?): DriveFolderCache {
        return LocalTrackDataSource(context, ioScheduler, mainScheduler)
    }
}
