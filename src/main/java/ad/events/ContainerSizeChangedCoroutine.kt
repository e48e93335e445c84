/*
 * Publishes the container's new width and height as containerSizeChange and suspends until
 * publishEventAndAwait returns.
 */
package ad.events

import app.mobile.sdk.ad.publisher.EventPublisher

suspend fun EventPublisher.containerSizeChangedCoroutine(width: Float, height: Float) {
    val payload = mapOf(
            "width" to width,
            "height" to height
    )

    publishEventAndAwait("containerSizeChange", payload)
}
