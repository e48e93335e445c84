/*
 * Reads and writes the recorded youtube-dl version; the getter may return null.
 */
package app.download.process

interface YoutubeDlVersionRepository {
    fun getYoutubeDlVersion(): String?
    fun setYoutubeDlVersion(youtubeDlVersion: String)
}
