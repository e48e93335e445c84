/*
 * Declares a file store keyed by id: asynchronous path lookup, streamed writes reporting float
 * progress, and its directory path.
 */
package app.downloads.storage

import io.reactivex.Flowable
import io.reactivex.Single
import java.io.InputStream

interface TrackFileStore {

    fun getTrackPath(id: String): Single<String>

    fun writeTrackFile(id: String, inputStream: InputStream, fileSize: Long): Flowable<Float>

    fun getDirectoryPath(): String

}
