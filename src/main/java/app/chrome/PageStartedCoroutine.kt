/*
 * Reports a started page load as onPageStarted with its URL.
 */
package app.chrome

internal suspend fun WebViewPresenter2.pageStarted(url: String) {
    eventPublisher.publishEventAndAwait("onPageStarted", mapOf(
        "url" to url
    ))
}
