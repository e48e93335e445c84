package app.download

import java.io.IOException
import java.io.InputStream

interface StreamFetcher {
    @Throws(IOException::class)
    fun openStream(url: String?): InputStream?

    @Throws(IOException::class)
    fun fetchMetadata(videoId: String?): Triple<String?, String?, Long>?
}
