/*
 * Publishes a window-open attempt with the URL, suspending until publishing completes.
 */
package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

suspend fun HyprMXBaseViewController.openWindow(url: String) {
    eventPublisher.publishEventAndAwait("windowOpenAttemptWithData", mapOf("url" to url))
}
