/*
 * Loads the embedded picture of a local media file for Glide. loadData opens the path with
 * MediaMetadataRetriever and passes the picture bytes to the callback as an in-memory stream. It
 * reports null when the file has no picture or any step throws. The retriever is released in
 * finally on every path.
 */
package app.media.art

import android.media.MediaMetadataRetriever
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Glide fetcher that loads a track's embedded album art using the media metadata retrieval api
 */
class AlbumArtFetcher(private val model: String) :
    DataFetcher<InputStream> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val retriever = MediaMetadataRetriever()

        try {
            retriever.setDataSource(model)

            val embeddedPicture: ByteArray? = retriever.embeddedPicture
            if (embeddedPicture != null) {
                callback.onDataReady(ByteArrayInputStream(embeddedPicture))
            } else {
                callback.onDataReady(null)
            }
        } catch (ex: Throwable) {
            // Catching Throwable means an unreadable path or file still ends the load with a null
            // result instead of propagating an exception.
            callback.onDataReady(null)
        } finally {
            retriever.release()
        }
    }

    override fun cleanup() {
    }

    override fun cancel() {

    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }
}
