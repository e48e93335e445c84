/*
 * Converts a View visibility code to a boolean that is true only for VISIBLE, then publishes
 * containerVisibleChange.
 */
package ad.events

import android.view.View
import app.mobile.sdk.ad.publisher.EventPublisher

suspend fun EventPublisher.visibilityChangedCoroutine(visibility: Int) {
    val payload = mapOf("visible" to (visibility == View.VISIBLE))

    publishEventAndAwait("containerVisibleChange", payload)
}
