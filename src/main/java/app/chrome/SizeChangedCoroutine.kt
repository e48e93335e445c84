/*
 * Publishes a new WebView height and width as a webViewSizeChange event.
 */
package app.chrome

internal suspend fun WebViewPresenter2.sizeChanged(
    height: Float,
    width: Float
) {
    eventPublisher.publishEventAndAwait("webViewSizeChange", mapOf(
        "height" to height,
        "width" to width
    ))
}
