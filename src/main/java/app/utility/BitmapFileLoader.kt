/*
 * Loads a cached image as a Bitmap by resolving the URL's cache file on the IO dispatcher and then
 * decoding that file from its absolute path.
 */
package app.utility

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapFileLoader(
    private val cache: ImageCacheManager,
    private val url: String
) {
    suspend operator fun invoke(): Bitmap? {
        // resolve the cached file on the IO dispatcher
        val file = withContext(Dispatchers.IO) {
            ImageFileJob(cache, url)()
        }
        // Decoding returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(file.absolutePath)
    }
}
