/*
 * Keeps one library's audio files in a private app directory and mirrors each file as a track
 * record in TrackCacheRepository under this source's TrackSourceType. A download writes to a
 * temporary file, renames it to a free name from createFileWithRightName, then reads the file's
 * metadata and saves the record. An import does the same save for files already in the directory.
 * Deletion and cache clearing remove both files and records, while lookups and observation go
 * straight to the repository.
 */
package app.downloads.storage

import android.content.Context
import app.core.metadata.MetadataReader
import app.library.storage.model.AnalyzedTrack
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType
import app.core.sorting.SortKey
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

class LocalTrackSource(libraryName: String,
                       context: Context,
                       private val metadataRetriever: MetadataReader,
                       @JvmField val trackCacheStorageRepository: TrackCacheRepository,
                       @JvmField val trackSourceType: TrackSourceType) : TrackSource {

    /**
     * Made at construction: for libraryName "DropBoxDriveTrackSource" this is
     * filesDir/lib_DropBoxDriveTrackSource.
     */
    @JvmField val libraryDir = File(context.filesDir, "lib_$libraryName").apply {
                if(!this.exists()) {
                    this.mkdirs()
                }
            }

    override fun observeDownloadProgress(track: AnalyzedTrack): Observable<Float> {
        return Observable.fromCallable {
            val updatedTimeTrack = track.track.copy(downloadedTime = System.currentTimeMillis())
            trackCacheStorageRepository.updateTrack(track.copy(track = updatedTimeTrack))
        }
            .flatMap {
                // The track is stored with the new downloadedTime before any tick. Interval emits
                // 0, 1, 2… every 20 ms, and dropping 0 then taking 100 leaves 1..100, mapped to
                // 0.01..1.0, so progress reaches 1.0 after about two seconds without following any
                // transfer.
                Observable.interval(20, TimeUnit.MILLISECONDS)
                    .filter { it > 0 }
                    .take(100)
                    .map { it / 100f }
            }
    }

    override fun deleteTrackFile(track: RawTrackInfo): Completable {
        return Completable.fromCallable {
            val file: File = File(track.path)
            // The result of delete is ignored, so the record is removed even when the file stays
            // or was already gone.
            file.delete()
            trackCacheStorageRepository.deleteTrack(track.id, trackSourceType)
        }
    }

    /**
     * This block emits no Float itself; any progress comes through the emitter handed to copyTo,
     * and LATEST keeps only the newest pending value for a slow subscriber.
     */
    override fun downloadTrack(inputStream: InputStream?, filename: String, fileSize: Long, trackId: String): Flowable<Float> = Flowable.create({
        val file = createFileWithRightName(filename)
        // The temporary name uses the requested filename plus TMP_EXT, not the free name picked
        // above, and importLocalFiles skips such files.
        val tmpFilename = File(libraryDir, "$filename$TMP_EXT")
        tmpFilename.createNewFile()
        try {
            inputStream?.use { input ->
                tmpFilename.outputStream().use { output ->
                    input.copyTo(output, it, fileSize)
                    // Cancellation seen after the copy discards the partial file and skips the
                    // cache save, yet onComplete is still called.
                    if(!it.isCancelled){
                        tmpFilename.renameTo(file)
                        saveTrackInCacheStorage(file, trackId)
                    }else{
                        tmpFilename.delete()
                    }
                    it.onComplete()
                }
            } ?: run {
                tmpFilename.delete()
                it.tryOnError(IOException("No input stream"))
            }
        } catch (io: IOException){
            tmpFilename.delete()
            // tryOnError drops the error if the subscriber has already cancelled, instead of
            // passing it to RxJava's global error handler.
            it.tryOnError(io)
        }
    }, BackpressureStrategy.LATEST)

    override fun observeTracks(sortKey: SortKey?): Observable<List<AnalyzedTrack>> {
        return trackCacheStorageRepository.getTracksBySourceType(trackSourceType, sortKey)
    }

    override fun getTrackByVideoId(videoId: String): AnalyzedTrack? {
        return trackCacheStorageRepository.getTrackByVideoId(videoId)
    }

    override fun importLocalFiles(): Completable {
        return Completable.fromCallable {
            // listFiles gives null when the directory can't be listed, and then nothing is saved.
            // Each file's absolute path becomes its id, unlike the caller-given ids of
            // downloadTrack.
            libraryDir.listFiles()?.filter {
                !it.absolutePath.endsWith(TMP_EXT)
            }?.map {
                saveTrackInCacheStorage(it, it.absolutePath)
            }
        }
    }

    override fun getTrack(trackId: String): AnalyzedTrack? {
        return trackCacheStorageRepository.getTrackById(trackId, trackSourceType)
    }

    override fun clearCache(): Completable {
        return Completable.fromCallable {
            libraryDir.listFiles()?.forEach { it.delete() }
            // Files go first, then records; blockingFirst waits on the calling thread, and a list
            // observable that completes without emitting throws NoSuchElementException, ending the
            // Completable with that error.
            trackCacheStorageRepository.getTracksBySourceType(trackSourceType, null).blockingFirst()
                .forEach { trackCacheStorageRepository.deleteTrack(it.track.id, trackSourceType) }
        }
    }

    /**
     * A taken name gets "(1)", or one above the number of the newest file of that name.
     */
    private fun createFileWithRightName(filename: String): File {
        val file = File(libraryDir, filename)
        val name = file.nameWithoutExtension
        val files = libraryDir.listFiles(SameNameFilter(name, file.extension))
        // When any match exists, the result always carries a number.
        if (files.isNullOrEmpty()) {
            return if (file.exists()) File(libraryDir, "$name(1).${file.extension}") else file
        }
        // The !! holds because files is non-empty here. The number comes from the most recently
        // modified match, not the largest: newest "song(3).mp3" yields 3 and so "song(4).mp3";
        // newest "song.mp3" has no "(", both substring calls give "", toIntOrNull gives null and
        // the result is "song(1).mp3".
        val index = files.maxByOrNull { it.lastModified() }!!.nameWithoutExtension
            .substringAfterLast("(", "").substringBefore(")", "").toIntOrNull()
        return File(libraryDir, "$name(${if (index == null) 1 else index + 1}).${file.extension}")
    }

    /**
     * Saves the file's track in the cache under the id, as the save and import steps call it.
     */
    fun saveTrackInCacheStorage2(file: File, trackId: String) = saveTrackInCacheStorage(file, trackId)

    private fun saveTrackInCacheStorage(file: File, trackId: String) {
        val metadataResult = metadataRetriever.readMetadata(file.absolutePath, readTitle = true, readArtist = true, readImage = true, readLength = true, readBpm = false, readGenre = false);
        // A missing title falls back to the file name.
        if (metadataResult is MetadataReader.MetadataResult.Success) {
            trackCacheStorageRepository.saveTrack(
                RawTrackInfo(
                    id = trackId,
                    path = file.absolutePath,
                    title = metadataResult.title ?: file.name,
                    artist = metadataResult.artist,
                    lengthSec = metadataResult.lengthSec?.toInt(),
                    image = metadataResult.image,
                    source = trackSourceType)
            )
        } else if (metadataResult is MetadataReader.MetadataResult.Error) {
            // On Error a record is still saved, with only the file name as title; a result that is
            // neither Success nor Error saves nothing.
            trackCacheStorageRepository.saveTrack(
                RawTrackInfo(
                    id = trackId,
                    path = file.absolutePath,
                    title = file.name,
                    artist = null,
                    lengthSec = null,
                    image = null,
                    source = trackSourceType)
            )
        }
    }

}
