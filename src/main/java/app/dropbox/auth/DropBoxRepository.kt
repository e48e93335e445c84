/*
 * Gives the Dropbox-backed file listing and download. Each call builds a fresh client from the
 * current token, so both methods throw IllegalStateException when signed out.
 */
package app.dropbox.auth

import com.dropbox.core.DbxException
import app.drive.tracks.repository.DownloadTrackRepository
import app.drive.tracks.repository.DriveFolderCache
import app.drive.tracks.repository.model.FileDownloadResponse
import io.reactivex.Scheduler

class DropBoxRepository(
    private val accountHolder: DropBoxAccountHolder,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : DownloadTrackRepository {
    override fun loadFiles(folderId: String?): DriveFolderCache {
        // Returns a new data source per folder, and the caller owns it and must dispose it.
        return DropBoxDataSource(folderId, accountHolder.createClient(), ioScheduler, mainScheduler)
    }

    // The size reported by the downloaded file's metadata is used, not the passed one.
    @Throws(DbxException::class)
    override fun downloadTrack(fileId: String, size: Long): FileDownloadResponse {
        // The file id is passed where the SDK takes a path, and the caller must close the returned
        // stream.
        val downloader = accountHolder.createClient().files().download(fileId)
        return FileDownloadResponse(downloader.inputStream, downloader.result.size)
    }
}
