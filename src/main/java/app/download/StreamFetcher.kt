package app.download

import java.io.IOException
import java.io.InputStream

interface StreamFetcher {
    @Throws(IOException::class)
    fun openStream(url: String?): InputStream?

    @Throws(IOException::class)
    fun fetchMetadata(videoId: String?): Triple<String?, String?, Long>?

    /**
     * Opens the stream of the track at the url; fails when there is none.
     */
    @Throws(IOException::class)
    fun downloadTrack(url: String): InputStream = openStream(url) ?: throw IOException("No stream at $url")
}
