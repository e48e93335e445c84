/*
 * Connects a view that hosts a WebView to a view model and a URL filter: at construction it
 * subscribes for WebViewEvent messages and asks the view model for a configuration string, which
 * is parsed and applied as an event. onEvent turns each incoming event into WebView calls such as
 * loading pages, running scripts, answering permission requests and changing settings. The WebView
 * callbacks routed here (JavaScript messages, errors, alerts, downloads) go the other way as
 * published view-model events. The shared state is the nullable view, the pending file-chooser
 * callback and the pending permission requests. cleanup ends the subscription, destroys the view
 * model and drops the view.
 */
package app.chrome

import android.app.AlertDialog
import android.graphics.Color
import android.net.Uri
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import app.ads3.fetchJsonWithDefaults
import app.ads3.parseWebViewEvent
import app.bus.EventCallback
import app.bus.EventSubscriber
import app.jsengine.JsEngine
import app.presenter.MessageListener
import app.utility.NavigationResult
import app.utility.UrlFilter
import app.viewmodel.ViewModel
import com.hyprmx.android.sdk.utility.HyprMXLog
import dj.mixer.music.pro.sound.effects.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class delegation routes each member of ViewModel, UrlFilter, MessageListener, EventSubscriber
 * and CoroutineScope that is not overridden here to the matching constructor argument, so every
 * launch in this class runs in the context of scope.
 */
internal class WebViewPresenter2(
    @JvmField internal var view: WebViewView?,
    private val placementName: String,
    private var baseViewModelIdentifier: String,
    webviewFlow: Flow<WebViewEvent>,
    private val jsEngine: JsEngine,
    private val scope: CoroutineScope,
    internal val eventPublisher: ViewModel,
    internal val urlFilter: UrlFilter,
    private val lifecycleHandler: MessageListener,
    private val filteredCollector: EventSubscriber<WebViewEvent>,
) : ViewModel by eventPublisher, UrlFilter by urlFilter, MessageListener by lifecycleHandler,
    EventSubscriber<WebViewEvent> by filteredCollector, EventCallback<WebViewEvent>, WebViewPresenter,
    CoroutineScope by scope {

    init {
        // The subscription is keyed by the view model's identifier and is made before the
        // configuration request, so events published from then on reach onEvent.
        filteredCollector.subscribe(this, eventPublisher.identifier)
        launch {
            // The reply is cast to String, so a null or non-String reply throws inside this
            // coroutine instead of producing a configuration.
            val configString =
                eventPublisher.publishEventAndAwait("getWebViewConfigurationString", null) as String
            val evt: WebViewEvent = parseWebViewEvent(baseViewModelIdentifier, configString)
            // The parsed event goes through onEvent like any other, so its type picks the branch,
            // and the switch to the main dispatcher keeps the WebView calls on the UI thread.
            withContext(Dispatchers.Main) {
                onEvent(evt)
            }
        }
    }

    // file upload callback
    internal var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    internal var zoomControlsMode = 0

    override suspend fun destroyViewModel() {
        eventPublisher.destroyViewModel()
    }

    override fun publishEvent(eventName: String, params: Map<String, Any?>?): Any? =
        eventPublisher.publishEvent(eventName, params)

    /** What the web view's client reports (shouldInterceptRequest): published as any other event. */
    fun sendEvent(eventName: String, params: Map<String, Any?>?) {
        // Publishes without waiting and discards whatever publishEvent returns.
        publishEvent(eventName, params)
    }

    override fun onMessage(event: String) {
        lifecycleHandler.onMessage(event)
    }

    override fun handleUrl(url: String) {
        urlFilter.handleUrl(url)
    }

    override fun resolveUrl(url: String, mimeType: String): NavigationResult =
        urlFilter.resolveUrl(url, mimeType)

    override suspend fun publishEventAndAwait(eventName: String, params: Map<String, Any?>?): Any? =
        eventPublisher.publishEventAndAwait(eventName, params)

    override fun resolveNavigation(url: String, filter: Boolean): NavigationResult =
        urlFilter.resolveNavigation(url, filter)

    override fun close() {
        // Ends only the subscription; unlike cleanup it keeps the view and the view model.
        filteredCollector.close()
    }

    override fun cleanup() {
        // Closing the subscription first stops new events from arriving; destroyViewModel is
        // suspending, so it is launched, while the view is cleared at once and later safe calls on
        // view do nothing.
        filteredCollector.close()
        launch {
            eventPublisher.destroyViewModel()
        }
        view = null
    }

    override
    fun onEvent(event: WebViewEvent) {
        // Every branch reaches the WebView through safe calls, so events that arrive while no view
        // is attached are dropped quietly.
        when (event) {
            is WebViewEvent.LoadUrlEvent -> {
                view?.loadUrl(event.url, event.userAgent)
            }
            is WebViewEvent.LoadDataEvent -> {
                view?.let { view ->
                    val url = event.url
                    val data = event.data
                    val mimeType = event.mimeType
                    val encoding = event.encoding
                    HyprMXLog.d("loadData $data")

                    // The event's url is the base URL for relative links in the data, and no
                    // history URL is given.
                    view.webView.loadDataWithBaseURL(url, data, mimeType, encoding, null)
                }
                // Runs even when no view is attached, because it sits outside the let block.
                launch {
                    fetchJsonWithDefaults(this@WebViewPresenter2, "onLoadData")
                }
            }
            is WebViewEvent.AddUserScriptsEvent -> {
                // Scripts run in list order and their results are ignored.
                for( js in event.scripts) {
                    view?.webView?.evaluateJavascript(js, null)
                }
            }
            is WebViewEvent.NavigateBackEvent -> {
                view?.webView?.goBack()
            }
            is WebViewEvent.NavigateForwardEvent -> {
                view?.webView?.goForward()
            }
            is WebViewEvent.PermissionResponseEvent -> {
                // The response grants every resource the original request asked for or denies all
                // of them; an unknown id changes nothing, and the entry is removed in both cases.
                val pendingRequest = pendingPermissions[event.permissionId]
                if (event.granted) {
                    if (pendingRequest != null) {
                        pendingRequest.grant(pendingRequest.resources)
                    }
                } else {
                    if (pendingRequest != null) {
                        pendingRequest.deny()
                    }
                }
                pendingPermissions.remove(event.permissionId)
            }
            is WebViewEvent.AddJavascriptInterfaceEvent -> {
                view?.addJavascriptInterface()
            }
            is WebViewEvent.RemoveJavascriptInterfaceEvent -> {
                view?.removeJavascriptInterface()
            }
            is WebViewEvent.PauseJavascriptExecutionEvent -> {
                // Pauses and resumes the WebView itself, using its onPause and onResume methods.
                view?.webView?.onPause()
            }
            is WebViewEvent.ResumeJavascriptExecutionEvent -> {
                view?.webView?.onResume()
            }
            is WebViewEvent.ImageCapturedEvent -> {
                val imageUrl: String = event.url
                // A blank path such as "  " delivers null to the chooser, which reports the
                // request as having no file.
                if (imageUrl.isBlank()) {
                    HyprMXLog.d("Image capture returned with empty path.")
                    fileChooserCallback?.onReceiveValue(null)
                } else {
                    if(fileChooserCallback != null) {
                        fileChooserCallback?.onReceiveValue(arrayOf(Uri.parse(imageUrl)))
                    }
                }

                // the callback answers a single request only
                fileChooserCallback = null
            }
            is WebViewEvent.WebViewConfigUpdateEvent -> {
                // Applies a whole settings snapshot in one step; each flag overwrites the current
                // WebView setting.
                view?.let { webView ->
                    val backgroundColor = event.backgroundColor
                    val allowPinchGesture = event.allowPinchGesture
                    val customUserAgent = event.customUserAgent
                    val scrollable = event.scrollable
                    val displayZoomControls = event.displayZoomControls
                    val builtInZoomControls = event.builtInZoomControls
                    val javascriptEnabled = event.javascriptEnabled
                    val domStorageEnabled = event.domStorageEnabled
                    val loadWithOverviewMode = event.loadWithOverviewMode
                    val useWideViewPort = event.useWideViewPort
                    val bounceEnable = event.bounceEnable
                    val supportMultipleWindows = event.supportMultiWindow
                    val playbackRequiresUserAction = event.playbackRequiresUserAction

                    // setup what the view looks like
                    if (scrollable) {
                        // A scrollable page gets no touch listener; otherwise
                        // MoveTouchListener.INSTANCE is installed and both scroll bars are turned
                        // off.
                        webView.webView.setOnTouchListener(null)
                    } else {
                        webView.webView.setOnTouchListener(MoveTouchListener.INSTANCE)
                        webView.setHorizontalScrollBarEnabled(false)
                        webView.setVerticalScrollBarEnabled(false)
                    }

                    webView.webView.apply {
                        // The color arrives without a leading '#', so "FF0000" becomes "#FF0000";
                        // a value parseColor cannot read throws IllegalArgumentException.
                        setBackgroundColor(Color.parseColor("#${backgroundColor}"))

                        // bounce is mapped to the overscroll mode
                        overScrollMode = if (bounceEnable) {
                            WebView.OVER_SCROLL_ALWAYS
                        } else {
                            WebView.OVER_SCROLL_NEVER
                        }

                        // A null or empty agent leaves the existing user-agent string in place.
                        if (customUserAgent != null && customUserAgent.length > 0) {
                            settings.userAgentString = customUserAgent
                        }

                        // javascript
                        settings.javaScriptEnabled = javascriptEnabled
                        settings.domStorageEnabled = domStorageEnabled
                        settings.loadWithOverviewMode = loadWithOverviewMode
                        settings.useWideViewPort = useWideViewPort
                        // Pinch support follows allowPinchGesture, while the two zoom-control
                        // flags are set on their own.
                        settings.setSupportZoom(allowPinchGesture)
                        settings.displayZoomControls = displayZoomControls
                        settings.builtInZoomControls = builtInZoomControls
                        settings.setSupportMultipleWindows(supportMultipleWindows)
                        settings.mediaPlaybackRequiresUserGesture = playbackRequiresUserAction

                    }
                }
            }
        }
    }

    // forwards a JavaScript message to the view model; "pageReady" marks the page as ready
    fun onJsMessage(methodName: String, body: String?) {
        HyprMXLog.d("onJSMessage($methodName, $body")
        // The message is published in the background, and the pageReady handling below runs
        // without waiting for the reply.
        launch {
            eventPublisher.publishEventAndAwait("onJSMessage", mutableMapOf(
                "name" to methodName,
                "body" to body
            ))
        }
        if (methodName == "pageReady") {
            // The flag is set before the callback runs, and the callback is cleared afterwards so
            // it fires at most once per registration.
            view?.isPageReady = true
            view?.pageReadyCallback?.invoke()
            view?.pageReadyCallback = null
        }
    }

    override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
        HyprMXLog.d("onDownloadStart $url with type ${mimetype}")
        // Only a redirected result does anything: the target URL is loaded with no user agent, and
        // any other result ignores the download.
        val navResult = resolveUrl(url, mimetype)

        if(navResult is NavigationResult.NavigationRedirected) {
            view?.loadUrl(navResult.url, null)
        }
    }

    fun onReceivedError(description: String, errorCode: String, url: String) {
        // The error is reported in the background; the error code travels as a string.
        launch {
            eventPublisher.publishEventAndAwait("onReceivedError", mutableMapOf(
                "errorMessage" to description,
                "errorCode" to errorCode,
                "url" to url
            ))
        }
    }

    fun onJavaScriptAlert(
        showConfirmAndCancel: Boolean,
        url: String,
        message: String,
        jsResult: JsResult,
    ): Boolean {
        // Publishes synchronously and casts the reply to Boolean; true means a native dialog
        // should be shown.
        val eventResponse =
            publishEvent("javaScriptAlertAttempt", mutableMapOf(
                "url" to url,
                "message" to message,
                "showCancel" to showConfirmAndCancel
            )) as Boolean

        if (eventResponse) {
            // With no containing activity, no dialog can be built, so the JavaScript call is
            // cancelled.
            val activity = view?.getContainingActivity()
            if (activity != null) {
                val dialog = AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(
                        R.string.hyprmx_ok,
                        JsConfirmListener(jsResult)
                    )

                // Only confirm-style dialogs get a Cancel button and a cancel listener, so
                // cancelling settles jsResult too; plain alerts stay non-cancelable through the
                // two calls below.
                if (showConfirmAndCancel) {
                    dialog.setNegativeButton(R.string.hyprmx_cancel, JsCancelListener(jsResult))
                        .setCancelable(true)
                        .setOnCancelListener(JsDismissListener(jsResult))
                }
                dialog.create().apply {
                    setCanceledOnTouchOutside(showConfirmAndCancel)
                    setCancelable(showConfirmAndCancel)
                    show()
                }
            } else {
                jsResult.cancel()
            }
        } else {
            // When the dialog is declined, a confirm resolves as cancelled and a plain alert as
            // acknowledged.
            if (showConfirmAndCancel) {
                jsResult.cancel()
            } else {
                jsResult.confirm()
            }
        }
        // True tells the WebView that the dialog is handled here; every branch above either
        // settles jsResult or hands it to a dialog listener.
        return true
    }

    /**
     * Requests are keyed by the permission id that PermissionResponseEvent carries, and each entry
     * is removed once it is answered.
     */
    internal var pendingPermissions: MutableMap<Int, PermissionRequest> = mutableMapOf()

    /** The view that the presenter's events act on. */
    override fun onEvent(payload: WebViewView) {
        // Attaches a view, including after cleanup has set it to null; events handled earlier are
        // not replayed onto it.
        view = payload
    }

    /**
     * A reset is handled exactly like cleanup.
     */
    override fun onReset() = cleanup()

}
