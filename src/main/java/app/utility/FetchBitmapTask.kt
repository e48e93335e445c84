/*
 * Downloads the image at one URL as a Bitmap through the manager's network filter, making up to
 * the manager's retryCount requests. Each response stream is decoded straight into a bitmap, and
 * the first bitmap obtained ends the loop.
 */
package app.utility

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ads3.getRequest
import app.network.NetworkFilter
import app.network.NetworkResult
import com.hyprmx.android.sdk.utility.HyprMXLog

internal class FetchBitmapTask(private val url: String, private val manager: ImageCacheManager) {
    suspend operator fun invoke(): Bitmap? = fetchBitmap()

    suspend fun fetchBitmap(): Bitmap? {
        HyprMXLog.d("---fetchBitmap($url)")
        var remainingAttempts = manager.retryCount
        val networkController: NetworkFilter = manager.networkController
        var bitmap: Bitmap? = null
        // Requests again until a bitmap is decoded or the attempts are used up.
        do {
            val response = networkController.getRequest(
                this.url,
                responseConverter = { inputStream -> inputStream.use { BitmapFactory.decodeStream(it) } }
            )
            // A null from decodeStream leaves bitmap null even on a successful response, so that
            // attempt counts as failed and another request is made.
            if (response is NetworkResult.Success && response.isSuccess()) {
                bitmap = response.body as Bitmap?
            } else {
                HyprMXLog.e("error fetching bitmap $url")
            }
            // With retryCount 3 and every attempt failing, three requests are made. A retryCount
            // of 0 or less still makes one request, because the check follows the body.
            remainingAttempts--
        } while (remainingAttempts > 0 && bitmap == null)
        return bitmap
    }
}
