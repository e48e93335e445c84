/*
 * Stores track files by id in a lazily created app directory. Each file is written through a
 * temporary file, which is renamed into place only when the copy ends without cancellation.
 * getTrackPath resolves an id to an existing file's path and fails with FileNotFoundException
 * otherwise.
 */
package app.downloads.storage

import android.content.Context
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class TrackFileStoreImpl(storageName: String, context: Context) : TrackFileStore {

    /**
     * Built on first use, so getDirectoryPath or any lookup also creates
     * filesDir/tracks_<storageName> if missing.
     */
    val directory by lazy {
            File(context.filesDir, "tracks_$storageName").apply {
                if(!this.exists()) {
                    this.mkdirs()
                }
            }
    }

    override fun getTrackPath(id: String): Single<String> = Single.create { emitter ->
        try {
            val file = File(directory, id)
            if(!file.exists()) {
                throw FileNotFoundException()
            } else {
                emitter.onSuccess(file.path)
            }
        } catch (throwable: Throwable) {
            emitter.tryOnError(throwable)
        }
    }

    override fun writeTrackFile(id: String, inputStream: InputStream, fileSize: Long): Flowable<Float> = Flowable.create({
        val filename = File(directory, id)
        val tmpFilename = File(directory, "$id$TMP_EXT")
        // Made before the try, so a failure here skips the cleanup and reaches the subscriber
        // through Flowable.create's own error handling.
        tmpFilename.createNewFile()
        try {
            inputStream.use { input ->
                tmpFilename.outputStream().use { output ->
                    input.copyTo(output, it, fileSize)
                    // The id itself is the final file name; no clash handling or cache save
                    // follows, unlike LocalTrackSource.downloadTrack.
                    if(!it.isCancelled){
                        tmpFilename.renameTo(filename)
                    }else{
                        tmpFilename.delete()
                    }
                    it.onComplete()
                }
            }
        } catch (io: IOException){
            tmpFilename.delete()
            it.tryOnError(io)
        }
    }, BackpressureStrategy.LATEST)

    override fun getDirectoryPath(): String = directory.path

}
