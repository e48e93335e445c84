/*
 * Callbacks from the browser overlay to its host cover closing it, opening links elsewhere,
 * sharing, calendar events and saving photos; savePhoto alone suspends.
 */
package overlay.browser.event

interface BrowserCallbacks {
    fun hyprMXBrowserClosed()
    fun openOutsideApplication(url: String)
    fun setOverlayPresented(isPresented: Boolean)

    fun openShareSheet(data: String)
    fun showHyprMXBrowser(url: String, title: String)
    fun createCalendarEvent(data: String)
    fun showPlatformBrowser(url: String)
    suspend fun savePhoto(base64EncodedUrl: String)
}
