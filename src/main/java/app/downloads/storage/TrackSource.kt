package app.downloads.storage

import app.core.sorting.SortKey
import app.library.storage.model.AnalyzedTrack
import app.library.storage.model.RawTrackInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.InputStream

interface TrackSource {

    /**
     * inputStream may be null.
     */
    fun downloadTrack(inputStream: InputStream?,
                      filename: String,
                      fileSize: Long,
                      id: String): Flowable<Float>

    /**
     * Emits download progress for the given track.
     */
    fun observeDownloadProgress(track: AnalyzedTrack): Observable<Float>

    fun getTrackByVideoId(videoId: String): AnalyzedTrack?

    fun observeTracks(sortKey: SortKey?): Observable<List<AnalyzedTrack>>

    fun importLocalFiles(): Completable

    /**
     * Takes the raw track info, not an AnalyzedTrack.
     */
    fun deleteTrackFile(track: RawTrackInfo): Completable

    fun getTrack(trackId: String): AnalyzedTrack?

    /**
     * Deletes the source's files and its cached tracks.
     */
    fun clearCache(): Completable

    /**
     * The library track saved from this YouTube video, if any.
     */
    fun getYoutubeCachedTrack(videoId: String): AnalyzedTrack? = getTrackByVideoId(videoId)

    /**
     * The library track saved from this link, if any.
     */
    fun getCachedTrack(trackId: String): AnalyzedTrack? = getTrack(trackId)

    /**
     * Refreshes a track that is already in the library, emitting progress.
     */
    fun updateCachedTrackWithProgress(track: AnalyzedTrack): Observable<Float> = observeDownloadProgress(track)

    /**
     * Saves the stream in the library under the file name and id, emitting progress.
     */
    fun saveTrack(inputStream: InputStream?, filename: String, fileSize: Long, id: String): Flowable<Float> =
        downloadTrack(inputStream, filename, fileSize, id)

}
