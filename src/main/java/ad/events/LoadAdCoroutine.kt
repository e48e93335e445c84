/*
 * Publishes loadAd with the banner's defined size, taken from toMap, and its actual width and
 * height nested apart, then suspends until publishEventAndAwait returns.
 */
package ad.events

import app.mobile.sdk.ad.publisher.EventPublisher
import com.hyprmx.android.sdk.banner.HyprMXBannerSize

suspend fun EventPublisher.loadAdCoroutine(adSize: HyprMXBannerSize, width: Float, height: Float) {
    val payload = mapOf(
            "definedSize" to adSize.toMap(),
            "actualSize" to mapOf(
                    "width" to width,
                    "height" to height
            )
    )

    publishEventAndAwait("loadAd", payload)
}
