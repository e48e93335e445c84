package app.utility

import java.io.File

/**
 * The disk file that holds the cached image of [url]: one file a URL, named by the URL's hash, in
 * the cache manager's image folder.
 */
class ImageFileJob(private val cache: ImageCacheManager, private val url: String) {
    operator fun invoke(): File {
        val folder = File(cache.context.cacheDir, IMAGE_FOLDER)
        folder.mkdirs()
        return File(folder, Integer.toHexString(url.hashCode()))
    }

    companion object {
        const val IMAGE_FOLDER = "hyprmx_images"
    }
}
