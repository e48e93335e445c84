/*
 * Answers web-view URL decisions by publishing named events to a wrapped view model and turning
 * its string reply into a navigation result. Navigation and redirect checks call the
 * non-suspending publishEvent and use its return value directly. Window-open attempts are
 * published in a coroutine on the given scope, and their reply is ignored. The remaining ViewModel
 * methods forward straight to the wrapped publisher.
 */
package app.utility

import app.viewmodel.ViewModel
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DefaultURLFilter(
    private val eventPublisher: ViewModel,
    private val scope: CoroutineScope
) : ViewModel, UrlFilter, CoroutineScope by scope {

    override fun onUrlNavigation(url: String, isMainFrame: Boolean): UrlNavigationResult {
        // The reply must be a String. A null or another type fails the cast with an exception
        // instead of producing a result.
        return UrlFilterResults.fromString(
            eventPublisher.publishEvent(
                "urlNavigationAttempt",
                mapOf("url" to url, "isMainFrame" to isMainFrame)
            ) as String
        )
            .also { urlNavigationResult -> HyprMXLog.d("urlNavigationAttempt returned with ${urlNavigationResult.name}") }
    }

    override fun onWindowOpen(url: String) {
        // launch uses the delegated scope, so this returns at once and the publish is cancelled
        // along with that scope.
        launch {
            eventPublisher.publishEventAndAwait(
                "windowOpenAttempt",
                mapOf("url" to url)
            )
        }
    }

    override fun shouldRedirect(url: String, mimeType: String): UrlNavigationResult {
        return UrlFilterResults.fromString(
            eventPublisher.publishEvent(
                "shouldRedirectURL",
                mapOf("url" to url, "mimeType" to mimeType)
            ) as String
        ).also { shouldRedirectUrlResult ->
            HyprMXLog.d("shouldRedirectURL returned with " + shouldRedirectUrlResult.name)
        }
    }

    override suspend fun publishEventAndAwait(event: String, data: Map<String, Any?>?): Any? {
        return eventPublisher.publishEventAndAwait(event, data)
    }

    override fun getIdentifier(): String {
        return eventPublisher.getIdentifier()
    }

    override suspend fun destroyViewModel() {
        eventPublisher.destroyViewModel()
    }

    override fun publishEvent(eventName: String, data: Map<String, Any?>?): Any? {
        return eventPublisher.publishEvent(eventName, data)
    }
}
