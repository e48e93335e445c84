package app.utility

/**
 * Decides what a web view does with a URL, by asking the script's view model: a navigation
 * (onUrlNavigation), a window that a page opens (onWindowOpen) and a download (shouldRedirect).
 * The presenters call them as handleUrl, resolveUrl and resolveNavigation.
 */
interface UrlFilter {
    fun onUrlNavigation(url: String, isMainFrame: Boolean): UrlNavigationResult

    fun onWindowOpen(url: String)

    fun shouldRedirect(url: String, mimeType: String): UrlNavigationResult

    fun handleUrl(url: String) = onWindowOpen(url)

    fun resolveUrl(url: String, mimeType: String): NavigationResult = shouldRedirect(url, mimeType)

    fun resolveNavigation(url: String, filter: Boolean): NavigationResult = onUrlNavigation(url, filter)
}

typealias UrlNavigationResult = NavigationResult

/** The view model's answer, a result's name, as the result; an unknown name blocks the navigation. */
object UrlFilterResults {
    fun fromString(name: String): NavigationResult = when (name) {
        NavigationResult.NavigationAllowed.INSTANCE.name -> NavigationResult.NavigationAllowed.INSTANCE
        NavigationResult.OpenOutsideApplication.INSTANCE.name -> NavigationResult.OpenOutsideApplication.INSTANCE
        else -> NavigationResult.NavigationBlocked.INSTANCE
    }
}
