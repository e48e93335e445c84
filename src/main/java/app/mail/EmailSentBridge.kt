package app.mail

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * Script interface of the support mail page: the page reports a sent mail and the screen runs onSent.
 */
class EmailSentBridge(private val activity: Activity, private val onSent: Function0<*>) {

    /** Called from page script on a WebView thread; onSent runs on the main thread. */
    @JavascriptInterface
    fun onEmailSent() {
        activity.runOnUiThread { onSent.invoke() }
    }
}
