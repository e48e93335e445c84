/*
 * Reports a finished page load as onPageFinished with its URL.
 */
package app.chrome

internal suspend fun WebViewPresenter2.pageFinished(url: String) {
    eventPublisher.publishEventAndAwait("onPageFinished", mapOf(
        "url" to url
    ))
}
