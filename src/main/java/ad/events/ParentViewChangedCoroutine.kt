/*
 * Publishes the parent view's visibility flag as onParentViewChangeEvent and waits for
 * publishEventAndAwait.
 */
package ad.events

import app.mobile.sdk.ad.publisher.EventPublisher

suspend fun EventPublisher.parentViewChangedCoroutine(isVisible: Boolean) {
    val payload = mapOf("parentView" to isVisible)

    publishEventAndAwait("onParentViewChangeEvent", payload)
}
