// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXBaseViewController (ad service, not rebuilt): only the
// members the app calls. It keeps one viewing's state as the in-tree coroutines set it, hands a close event to the ad's
// progress tracking and then finishes its activity. The one-letter members are the SDK's minified names as they are called.
package com.hyprmx.android.sdk.activity

import ad.cache.ViewingSession
import analytics.AdProgressTracking
import analytics.ControllerEvent
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.RelativeLayout
import app.activity.coroutines.handleBaseViewEvent
import app.activity.coroutines.savePhotoFromEvent
import app.bridge.event.JsBridgeEvent
import app.bus.EventBus
import app.contract.AdEventSource
import app.dialog.DialogHost
import app.dialog.AlertPresenter
import app.om.OmListener
import app.viewmodel.AdState
import app.mobile.sdk.ad.publisher.EventPublisher
import app.viewmodel.ViewModel
import overlay.browser.event.ActivityResultHandler
import overlay.browser.event.BrowserCallbacks
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.webview.AdWebView
import com.hyprmx.android.sdk.webview.WebViewContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class HyprMXBaseViewController(
    @JvmField val activity: Activity,
    val adProgressTracking: AdProgressTracking,
    @JvmField val adStateObserver: AdStateObserver,
    @JvmField val dialogPresenter: AlertPresenter
) : CoroutineScope, DialogHost, ViewModel {

    /** Told each state the ad moves to. */
    fun interface AdStateObserver {
        fun onStateChanged(state: AdState)
    }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    @JvmField var webViewHolder: WebViewContainer? = null
    @JvmField var alertDialog: AlertDialog? = null
    @JvmField var activityHost: Any? = activity
    @JvmField var powerSaveModeListener: AdEventSource? = null
    @JvmField var webView: AdWebView? = null
    @JvmField var omListener: OmListener? = null

    /** Sends the ad's events to its script. */
    lateinit var eventPublisher: EventPublisher

    val r: EventPublisher get() = eventPublisher

    /** The ad's view model is its event channel. */
    override fun getIdentifier(): String = eventPublisher.identifier

    override suspend fun destroyViewModel() = eventPublisher.destroyViewModel()

    override fun publishEvent(eventName: String, eventArgs: Map<String, Any?>?): Any? =
        eventPublisher.publishEvent(eventName, eventArgs)

    override suspend fun publishEventAndAwait(eventName: String, eventArgs: Map<String, Any?>?): Any? =
        eventPublisher.publishEventAndAwait(eventName, eventArgs)

    /** Takes the browser actions of the ad (a picture to save...). */
    lateinit var u_3: BrowserCallbacks

    /** Hands an activity result (a picked image...) to the ad's view model. */
    lateinit var v: ActivityResultHandler

    /** The dialog the ad's script presented, dismissed when the ad completes. */
    var dialog: AlertDialog? = null
    var adCompleted = false
    var completionFinished = false
    var payoutCompleted = false
    var closed = false
        private set

    /** Set when the web view's render process crashed. */
    @JvmField var I = false

    /** The viewing that the ad's script handed over (setTrampoline). */
    @JvmField var M: ViewingSession? = null

    private val rootLayout by lazy { RelativeLayout(activity) }

    val a: Activity get() = activity

    val i: OmListener? get() = omListener

    fun P(): Context = activity

    fun Q(): RelativeLayout = rootLayout

    /** Starts the progress tracking of a viewing. */
    fun I(viewingId: String) {
        launch { adProgressTracking.startAdProgressTracking(viewingId) }
    }

    /** Open Measurement is not rebuilt: the session start is only logged. */
    fun J(sessionData: String) {
        HyprMXLog.d("startOMSession")
    }

    /** The SeltaNex flow is not rebuilt: its start is only logged. */
    fun L(data: String) {
        HyprMXLog.d("startSeltanex")
    }

    suspend fun A(event: ControllerEvent) = handleControllerEvent(event)

    /** Reports the event as the close action, then closes. */
    suspend fun handleControllerEvent(event: ControllerEvent) {
        adProgressTracking.updateAdClosedAction(event)
        closeViewController()
    }

    suspend fun handleEvent(event: ControllerEvent) = handleControllerEvent(event)

    suspend fun updateAdCompletion(completed: Boolean) {
        HyprMXLog.d("updateAdCompletion($completed)")
    }

    fun updateAdState(state: AdState) {
        adStateObserver.onStateChanged(state)
    }

    suspend fun closeViewController() {
        if (closed) return
        closed = true
        updateAdState(AdState.FinishedState.instance)
        activity.finish()
    }

    /**
     * Takes the full-screen events that the ad's script posts on the bus for its placement: an app-JS
     * event is handled by the method it names, a picture to store is saved; others are left to the SDK.
     */
    fun listenToFullscreenEvents(eventBus: EventBus, placementName: String) = launch {
        eventBus.fullscreenEvents(placementName).collect { event ->
            when (event) {
                is JsBridgeEvent.AppJsEvent -> handleBaseViewEvent(this@HyprMXBaseViewController, event)
                is JsBridgeEvent.StorePictureEvent -> savePhotoFromEvent(this@HyprMXBaseViewController, event)
                else -> HyprMXLog.d("Full-screen event left to the SDK: $event")
            }
        }
    }
}
