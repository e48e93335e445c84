/*
 * Turns browser events into updates on a browser view, a presentation listener and app launches,
 * and sends user actions from the view back as named calls to fetchJsonWithDefaults, run in the
 * delegated coroutine scope. Events come in through onEvent from the subscriber the class
 * registers with in init. The view, context and listener are shared by both paths, and onReset
 * clears all three. Until initialize supplies a context, PresentBrowserView and the outside-URL
 * step of PresentationStateChange start nothing. The actionPending flag makes close, share, hide
 * and resume wait for a reply event before they can send again.
 */
package overlay.browser.event

import android.content.Context
import android.content.Intent
import app.ads3.fetchJsonWithDefaults
import app.ads3.openIntentUrl
import app.bus.EventCallback
import app.bus.EventSubscriber
import app.core2.ConfigDefaults
import app.jsengine.JsEngine
import app.presenter.MessageListener
import app.view.BaseEventView
import app.viewmodel.ViewModel
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Most interface members are forwarded to the constructor objects by delegation; the members
 * written below replace or wrap those forwards.
 */
class HyprMXBrowserPresenter(
    private var view: BrowserView?,
    private val placementName: String,
    hyprMXBrowserFlow: a0.a.e2.d<BrowserEvent>,
    private val baseAdId: String,
    jsEngine: JsEngine,
    private val coroutineScope: CoroutineScope,
    private val eventPublisher: ViewModel,
    private val lifeCycleHandler: MessageListener,
    private val filteredCollector: EventSubscriber<BrowserEvent>
) : BrowserPresenter,
    CoroutineScope by coroutineScope,
    ViewModel by eventPublisher,
    MessageListener by lifeCycleHandler,
    EventSubscriber<BrowserEvent> by filteredCollector,
    EventCallback<BrowserEvent> {

    private var context: Context? = null
    private var listener: PresentationRequest? = null
    /**
     * Set by close, onShareSheetClicked, hide and resume, and cleared only by CloseBrowser,
     * NavigationUIEvent and OpenShareSheet events; until one of these arrives, those four actions
     * are dropped.
     */
    private var actionPending = false

    init {
        // Listen for the browser events of this view model, then reset the view's controls
        subscribe(this, identifier)
        // Starts the controls in a neutral state: forward and back disabled, an empty title and
        // the overlay shown; with no view yet this does nothing.
        dispose()
    }

    override fun initialize(context: Context?) {
        this.context = context
    }

    override fun onEvent(event: BrowserEvent) {
        when (event) {
            is BrowserEvent.CloseBrowser -> {
                // Sends "onClose" and hides the loading indicator, then frees the pending action.
                reload()
                actionPending = false
            }
            is BrowserEvent.NavigationUIEvent -> {
                view?.setForwardEnabled(event.enableForward)
                view?.setNavigationEnabled(event.enableBack)
                view?.setTitleText(event.title)
                actionPending = false
            }
            is BrowserEvent.OpenShareSheet -> {
                view?.openShareSheet(event.data)
                actionPending = false
            }
            is BrowserEvent.OnPermissionRequest -> {
                // Leaves actionPending alone; the user's answer returns through onStateChanged.
                view?.requestPermissions(event.permission.toTypedArray(), event.permissionId)
            }
            is BrowserEvent.AppJSEvent -> {
                launch { AppJSEventHandler(this@HyprMXBrowserPresenter, event = event) }
            }
            is BrowserEvent.ShowCalendarEvent -> {
                view?.createCalendarEvent(event.data)
            }
            is BrowserEvent.StorePictureEvent -> {
                launch {
                    view?.savePhoto(event.url)
                }
            }
            is BrowserEvent.CaptureImage -> {
                // The local copy lets the compiler smart-cast the view, and the branch returns
                // early when there is none.
                val view = view ?: return
                view.showLoading()
            }
            is BrowserEvent.PresentationStateChange -> {
                HyprMXLog.d(
                    """
          PresentationStateChange
            from: ${event.from}
            to: ${event.to}
            url: ${event.url}
        """
                )

                // Local copy of the delegated identifier, so it can be null-checked before it is
                // passed on.
                val identifier = identifier
                if (identifier != null) {
                    ConfigDefaults.defaultConfig
                        .sdkController
                        ?.applicationModule
                        ?.permissionHandler
                        ?.removeWebView(identifier, true)
                }
                ConfigDefaults.defaultConfig
                    .sdkController
                    ?.applicationModule
                    ?.permissionHandler
                    ?.baseAdModels
                    ?.remove(baseAdId)
                // openIntentUrl runs only when a context exists, and the listener hears
                // onOutsideAppPresented only if that call returns true.
                if (context != null && openIntentUrl(context!!, event.url)) {
                    listener?.onOutsideAppPresented()
                }

                // Tests the presenter's view field, so the close callback fires only while a view
                // is attached.
                if (view != null) {
                    listener?.onHyprMXBrowserClosed()
                }

                view?.hideLoading()
                // Must run last, because it sets the view and listener used above to null.
                onReset()
            }

            is BrowserEvent.PresentBrowserView -> {
                val context = context
                if (context != null) {
                    val intent = Intent(context, HyprMXBrowserActivity::class.java)
                    intent.putExtra("placementName", placementName)
                    intent.putExtra("baseAdId", baseAdId)
                    // Android requires a new task when an activity is started from a context that
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(intent)
                        listener?.onHyprMXBrowserPresented()
                    } catch (ex: Exception) {
                        HyprMXLog.d("Could not launch activity")
                    }
                }
            }

            is BrowserEvent.Empty -> {
                view?.hideLoading()
                onReset()
            }

            is BrowserEvent.DisplayErrorEvent -> {
                view?.hideLoading()
                onReset()
            }

            else -> {
                // ignore
            }
        }
    }


    /**
     * The reply is published inside a launched coroutine, so this call returns before the publish
     * finishes.
     */
    override fun onStateChanged(granted: Boolean, permissionId: Int) {
        HyprMXLog.d("onPermissionResponse - $permissionId")
        launch {
            eventPublisher.publishEventAndAwait("permissionResponse", mapOf(
                "granted" to granted,
                "permissionId" to permissionId))
        }
    }

    /**
     * For example, two quick calls send "onBackPressed" once: the first sets actionPending and the
     * second sees it already true.
     */
    override fun close() {
        if (!actionPending) {
            actionPending = true
            launch {
                fetchJsonWithDefaults("onBackPressed")
            }
        }
    }

    override fun onShareSheetClicked() {
        if (actionPending) return
        actionPending = true
        launch {
            fetchJsonWithDefaults("onSharePressed")
        }
    }

    override fun hide() {
        if (!actionPending) {
            actionPending = true
            launch {
                fetchJsonWithDefaults("onNavigateBackPressed")
            }
        }
    }

    /**
     * Unlike the gated actions, this sends "onBrowserReady" every time it is called.
     */
    override fun pause() {
        launch {
            fetchJsonWithDefaults("onBrowserReady")
        }
    }

    /**
     * The loading indicator is hidden right away without waiting for the launched "onClose" call.
     */
    override fun reload() {
        launch {
            fetchJsonWithDefaults("onClose")
        }
        view?.hideLoading()
    }

    override fun resume() {
        if (!actionPending) {
            actionPending = true
            launch {
                fetchJsonWithDefaults("onNavigateForwardPressed")
            }
        }
    }

    override fun close2() = close()

    override fun onReady() = pause()

    /** A browser view handed in as the payload becomes the presenter's view. */
    override fun onEvent(payload: BrowserView) {
        view = payload
    }

    override fun present(request: PresentationRequest?) {
        listener = request
    }

    override fun setView(baseEventView: BaseEventView?) {
        // A null argument clears the view; any value that is not a BrowserView makes the cast
        // throw ClassCastException.
        view = baseEventView as BrowserView?
    }

    override fun dispose() {
        view?.setForwardEnabled(false)
        view?.setNavigationEnabled(false)
        view?.setTitleText("")
        view?.setOverlayVisible(true)
    }

    override fun subscribe(eventListener: EventCallback<BrowserEvent>, eventName: String?) {
        filteredCollector.subscribe(eventListener, eventName)
    }

    override suspend fun destroyViewModel() {
        eventPublisher.destroyViewModel()
    }

    /**
     * Closes the collector, starts destroying the view model, and clears the references. After
     * this, events that need a context start nothing until initialize is called again.
     */
    override fun onReset() {
        filteredCollector.close()
        launch {
            eventPublisher.destroyViewModel()
        }
        view = null
        listener = null
        context = null
    }

}
