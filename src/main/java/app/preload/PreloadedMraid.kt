package app.preload

import ad.cache.MraidOfferAd
import android.content.Context
import com.hyprmx.android.sdk.webview.f
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An MRAID ad preloaded for a placement in its own web view. When its timeout runs out, the ad is
 * dropped from the store ([PreloadedMraidCallback]) and its web view released.
 */
class PreloadedMraid(
    val applicationContext: Context,
    @JvmField val placementName: String,
    val timeout: Long,
    private val callback: PreloadedMraidCallback,
    @JvmField val webView: f,
    private val scope: CoroutineScope,
) {
    var ad: MraidOfferAd? = null
    var loaded = false
    @JvmField var pageReady = false
    @JvmField var job: Job? = null
    /** When the running timeout removes the preload, in milliseconds since the epoch (0 before any). */
    @JvmField var expirationTime = 0L

    /** Starts the timeout anew: after [timeoutMs] milliseconds the preload is removed. */
    fun setTimeout(timeoutMs: Int) {
        job?.cancel()
        expirationTime = System.currentTimeMillis() + timeoutMs
        job = scope.launch {
            delay(timeoutMs.toLong())
            callback.removePreloadedMraid(placementName, true)
        }
    }

    interface PreloadedMraidCallback {
        fun removePreloadedMraid(placementName: String, closeView: Boolean)
    }
}
