/*
 * Publishes navigation state and the history list as one onHistoryChanged event, suspending until
 * publishEventAndAwait returns.
 */
package app.chrome

internal suspend fun WebViewPresenter2.historyChanged(
    canNavigateBack: Boolean,
    canNavigateForward: Boolean,
    currentIndex: Int,
    currentUrl: String?,
    currentHost: String?,
    currentTitle: String?,
    history: List<String>
) {
    // History goes in as an array; URL, host and title may be null.
    eventPublisher.publishEventAndAwait("onHistoryChanged", mapOf(
        "canNavigateBack" to canNavigateBack,
        "canNavigateForward" to canNavigateForward,
        "currentIndex" to currentIndex,
        "currentUrl" to currentUrl,
        "currentHost" to currentHost,
        "currentTitle" to currentTitle,
        "history" to history.toTypedArray()
    ))
}
