package app.utility

/**
 * Keeps the ad's images in memory and on disk, keyed by their URL.
 */
interface ImageCache {
    /** Downloads the image unless it is cached or already being downloaded, and caches it. */
    suspend fun downloadAndCacheImage(url: String)
}
