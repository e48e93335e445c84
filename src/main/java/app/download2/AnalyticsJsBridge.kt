/*
 * Maps a click id from a WebView's JavaScript to one ScreenEvents callback; any id other than the
 * four handled is ignored.
 */
package app.download2

import android.webkit.JavascriptInterface
import app.callback.ScreenEvents

class AnalyticsJsBridge(private val analyst: ScreenEvents) {

    @JavascriptInterface
    fun clickHandler(id: String) {
        when(id) {
            "manage_tap" -> analyst.onReady()
            "manage_link_tap" -> analyst.onStart()
            "cancel_link_tap" -> analyst.onRetry()
            "cancel_tap" -> analyst.onClose()
        }

    }
}
