package app.utility

/** Whether the image of [url] is cached in memory or on disk. */
internal class ImageMappedCheckTask(private val manager: ImageCacheManager, private val url: String) {
    suspend fun imageMappedCheck(): Boolean = ImageMappedCheck(manager, url)()
}
