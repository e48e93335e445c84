/*
 * Routes WebView chrome callbacks to a presenter, casting it to WebViewPresenter2 for popups,
 * JavaScript alerts and confirms, permission requests and file choosers. Popup windows get a new
 * WebView whose navigations go to the presenter's URL filter instead of loading. The presenter
 * holds one file chooser callback at a time.
 */
package app.chrome

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hyprmx.android.sdk.utility.HyprMXLog
import x.a.b0.b.a_2

/**
 * Every forwarding callback casts client to WebViewPresenter2, so a client of any other type
 * throws there.
 */
class ChromeClient(val client: WebViewPresenter) : WebChromeClient() {

    // Falls back to a blank 10x10 bitmap when the WebView provides no poster
    override fun getDefaultVideoPoster() = super.getDefaultVideoPoster() ?: Bitmap.createBitmap(
        10,
        10,
        Bitmap.Config.ARGB_8888
    )

    override fun onCreateWindow(
        view: WebView,
        dialog: Boolean,
        userGesture: Boolean,
        message: Message
    ): Boolean {
        val newWebView = WebView(view.context)
        newWebView.webViewClient = object : WebViewClient() {

            // Returning true cancels each navigation, so the popup never loads a page; its URL
            // only reaches urlFilter.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                with(client as WebViewPresenter2) {
                    HyprMXLog.d("onCreateWindow $url")
                    urlFilter.handleUrl(url)
                }
                return true
            }
        }
        // Setting the WebView on the transport and sending the message completes the window
        // creation the caller requested.
        val webViewTransport = message.obj as WebView.WebViewTransport
        webViewTransport.webView = newWebView
        message.sendToTarget()
        return true
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        // The first argument is true for an alert and false for a confirm; returning true leaves
        // the JsResult for the presenter to answer.
        with(client as WebViewPresenter2) {
            onJavaScriptAlert(true, url, message, result)
        }
        return true
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        with(client as WebViewPresenter2) {
            onJavaScriptAlert(false, url, message, result)
        }
        return true
    }

    // Handles the permission request in a coroutine on the presenter
    override fun onPermissionRequest(request: PermissionRequest) {
        with(client as WebViewPresenter2) {
            a_2.g1(
                this,
                null,
                null,
                PermissionRequestCoroutine(
                    this,
                    request,
                    null
                ),
                3,
                null
            )
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        with(client as WebViewPresenter2) {
            HyprMXLog.d("onShowFileChooser")
            // A still-pending callback is answered with null, reporting that chooser as cancelled
            // before the new one replaces it.
            fileChooserCallback?.onReceiveValue(null)
            fileChooserCallback = filePathCallback

            val eventParams =
                mapOf("acceptTypes" to fileChooserParams.acceptTypes)
            // True means the presenter will answer filePathCallback later; false tells the WebView
            // no chooser was shown.
            val result = publishEvent("openFileChooser", eventParams) as Boolean
            return result
        }
    }
}
